// Stands for ExoPlayer's Log under a renamed name.
package load;

import android.util.Log;

/** Warnings with a number appended. */
public final class ErrorLogger {
    public static void log(int capacity, String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
