// Stands for ExoPlayer's Log under a renamed name.
package logutil;

import android.util.Log;

/** Warnings. */
public final class MenuPresenterHolder {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
