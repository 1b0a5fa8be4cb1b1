package app.cache;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Clears the image loader's disk cache off the main thread. */
public final class CacheCleanupThread extends Thread {
    public final Context context;

    public CacheCleanupThread(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
