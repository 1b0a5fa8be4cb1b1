// Stand-in for a Google measurement SDK internal (no network, no tracking).
package prefs;

/** A string preference. */
public class EventLogger {
    public final android.content.SharedPreferences preferences;
    public final String key;

    public EventLogger(android.content.SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
