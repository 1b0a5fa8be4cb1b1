/*
 * Crops bitmaps to circles and holds one shared instance with bitmap caches. The lruCache keeps at
 * most 64 entries, since LruCache counts each entry as one by default. The cache field starts
 * null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.LruCache;

import app.cache.MemoryCache;

/** Bitmap helpers: round photo crops, and a shared cache of decoded contact photos. */
public final class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
    public LruCache<String, Bitmap> lruCache = new LruCache<>(64);
    public MemoryCache cache;

    /** The largest centred circle of the bitmap. */
    public static Bitmap toCircle(Bitmap bitmap) {
        // The diameter is the shorter side. A 200x100 bitmap gives size 100, and the square is
        // cropped from x 50, y 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Drawing a circle with the shader paints only the crop's pixels inside it, so the corners
        // stay transparent in the ARGB_8888 output.
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
