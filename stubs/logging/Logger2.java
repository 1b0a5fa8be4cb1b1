// Stands for ExoPlayer's Log under a renamed name.
package logging;

import android.util.Log;

/** Logging. */
public final class Logger2 {
    public static void logError(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
