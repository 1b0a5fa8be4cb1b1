// Stands for Glide's AttributeStrategy.Key under a renamed name.
package bitmaps;

import android.graphics.Bitmap;

import java.util.Objects;

/** A bitmap's size and config, used as a pool key. */
public final class BitmapKey {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapKey && ((BitmapKey) other).width == width
                && ((BitmapKey) other).height == height && ((BitmapKey) other).config == config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }
}
