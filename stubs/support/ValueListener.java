// Stands for ExoPlayer's Consumer under a renamed name.
package support;

/** Receives a value that is replaced. */
public interface ValueListener {
    void accept(Object value);
}
