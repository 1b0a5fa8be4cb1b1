/*
 * Reads SharedPreferences values through a map that is loaded lazily on the first lookup and then
 * kept. The constructor registers a change listener on the preferences. The static unregisterAll
 * removes that listener from each instance held in INSTANCES and then empties the registry.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import w.InstanceRegistry;
import w.ValueCollection;

public final class SharedPrefsCache implements KeyValueSource {
	public static final InstanceRegistry INSTANCES = new InstanceRegistry();
	public final SharedPreferences prefs;
	public volatile Map cachedValues;
	public final Runnable changeCallback;
	public final PreferenceListener listener;
	public final Object lock;
	public final ArrayList listeners;

	public SharedPrefsCache(SharedPreferences prefs, ChangeCallback callback) {
		// The listener is created with this instance, so it can act on this cache when preferences
		// change.
		listener = new PreferenceListener(0, this);
		lock = new Object();
		listeners = new ArrayList();
		this.prefs = prefs;
		changeCallback = callback;
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Static and synchronized, so calls run one at a time on the class lock.
	 */
	public static synchronized void unregisterAll() {
		ValueCollection values = (ValueCollection) INSTANCES.values();
		Iterator iterator = values.iterator();

		while(true) {
			while(true) {
				if(!iterator.hasNext()) {
					INSTANCES.clear();
					return;
				}

				SharedPrefsCache cache = (SharedPrefsCache)iterator.next();
				cache.prefs.unregisterOnSharedPreferenceChangeListener(cache.listener);
			}
		}
	}

	@Override
	public final Object getValue(String key) {
		// Reads the volatile field once, so the fast path needs no lock after the first load.
		Map values = this.cachedValues;
		if(values == null) {
			Object monitor = lock;
			synchronized(monitor) {
				// Checked again under the lock, so threads that race the first lookup perform only
				// one getAll.
				values = cachedValues;
				if(values == null) {
					// Loading the preferences may touch the disk; allowed here for the one-time load.
					StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

					try {
						values = prefs.getAll();
						cachedValues = values;
					} finally {
						// The previous thread policy is restored even when getAll throws.
						StrictMode.setThreadPolicy(policy);
					}
				}
			}
		}

		// A key missing from the loaded map yields null.
		return values != null ? values.get(key) : null;
	}
}
