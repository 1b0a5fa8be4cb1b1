// Stands for an ExoPlayer listener-event lambda (and Bundleable creator) under a renamed name.
package callbacks;

/** An event or creator, told apart by kind. */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
