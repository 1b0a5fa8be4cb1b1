package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flag store on the "perfutilkey" preferences file. The application fills in the context,
 * the preferences and their editor once, on start.
 */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();
    public boolean initialized;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void setFlag(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void log(String key, boolean value) {
        setFlag(key, value);
    }
}
