/*
 * Reads integers from a private SharedPreferences file whose name comes from the app_name string
 * resource.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvodex.flash.callerscreen.caller.R;

/** Reads values from the app's settings file (named by app_name). */
public final class PrefsReader {
    public final SharedPreferences prefs;

    public PrefsReader(Context context) {
        // The file name resolves through resources, so a translated app_name would open a
        // different file in another locale.
        this.prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
