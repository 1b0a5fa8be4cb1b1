// Stands for Glide's BitmapPool under a renamed name.
package bitmaps;

/** A pool of reusable bitmaps. */
public interface BitmapPool {
}
