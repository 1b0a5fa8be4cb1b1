// Stands for a Play Core in-app review internal (renamed): the Play Core logger.
package observers;

import android.util.Log;

import java.util.Locale;

/** Play Core style logger: messages go to the "PlayCore" log tag, prefixed with this tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
