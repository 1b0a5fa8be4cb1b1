/*
 * A Runnable that holds a WallpaperActivity. run() calls getClass() on the activity, so a null
 * reference throws out of run; otherwise it changes nothing on the activity.
 */
package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

public final class WallpaperDelayedRunnable implements Runnable {
    public final WallpaperActivity activity;

    public WallpaperDelayedRunnable(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getClass();
        // Always fails with a NullPointerException, which is ignored.
        try {
            throw null;
        } catch (Exception unused) {
        }
    }
}
