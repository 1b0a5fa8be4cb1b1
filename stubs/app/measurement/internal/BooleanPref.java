// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A boolean preference; null when unset. */
public class BooleanPref {
    public final android.content.SharedPreferences preferences;
    public final String key;

    public BooleanPref(android.content.SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public Boolean get() {
        return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
    }

    public void set(Boolean value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
