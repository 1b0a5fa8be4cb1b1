// Stands for AndroidX DataStore's Preferences.
package datastore;

/** Stored key-value preferences. */
public abstract class Preferences {
    /** The value for key, or null. */
    public abstract Object get(PreferenceKey key);
}
