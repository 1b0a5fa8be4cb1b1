// Stands for Glide's key pool under a renamed name.
package bitmaps;

/** Hands out bitmap keys to fill in. */
public final class BitmapKeyPool {
    public BitmapKeyPool(int unused) {
    }

    public Object get() {
        return new BitmapKey();
    }
}
