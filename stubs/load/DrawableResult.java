// Stands for Glide's Resource under a renamed name.
package load;

/** A loaded resource. */
public interface DrawableResult {
    Object get();
}
