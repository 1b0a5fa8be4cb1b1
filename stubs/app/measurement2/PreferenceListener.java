// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Listens to shared preference changes: kind 0 drops the cache of a SharedPrefsCache, kind 1 re-reads TCF data. */
public final class PreferenceListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public PreferenceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key) {
        if (kind == 0) {
            SharedPrefsCache cache = (SharedPrefsCache) owner;
            synchronized (cache.lock) {
                cache.cachedValues = null;
            }
            if (cache.changeCallback != null) {
                cache.changeCallback.run();
            }
        } else {
            ((app.measurement.internal.MeasurementManager) owner).applyTcf();
        }
    }
}
