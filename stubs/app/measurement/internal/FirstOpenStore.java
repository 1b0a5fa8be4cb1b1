// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A long preference; 0 when unset. */
public class FirstOpenStore {
    public final android.content.SharedPreferences preferences;
    public final String key;

    public FirstOpenStore(android.content.SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.getLong(key, 0L);
    }

    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
