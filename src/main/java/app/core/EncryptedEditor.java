/*
 * Editor that encrypts every key and value before writing them through an editor taken from
 * EncryptedPreferences.preferences. Boolean, float, int and long puts are turned into their string
 * form and routed through putString, so every stored entry is an encrypted string. A reader must
 * decrypt and parse it back. clear, commit and apply pass straight to the delegate.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class EncryptedEditor implements SharedPreferences.Editor {
    /**
     * Created when the editor is constructed, so EncryptedPreferences.preferences must already be
     * set up by then.
     */
    public final SharedPreferences.Editor delegate = EncryptedPreferences.preferences.edit();

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        // For example, true is stored as the encrypted text of "true" under the encrypted key.
        return putString(key, Boolean.toString(value));
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        return putString(key, Float.toString(value));
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        return putString(key, Integer.toString(value));
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        return putString(key, Long.toString(value));
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        delegate.putString(EncryptedPreferences.encrypt(key), EncryptedPreferences.encrypt(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        // Each element is stringified with toString before encryption, so a null element throws
        // NullPointerException.
        Set<String> encrypted = new HashSet<>(values.size());
        for (Object value : values) {
            encrypted.add(EncryptedPreferences.encrypt(value.toString()));
        }
        delegate.putStringSet(EncryptedPreferences.encrypt(key), encrypted);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Entries are stored under encrypted keys, so the key is encrypted here before the lookup.
        delegate.remove(EncryptedPreferences.encrypt(key));
        return this;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Clearing needs no key, so nothing is encrypted.
        delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return delegate.commit();
    }

    @Override
    public final void apply() {
        delegate.apply();
    }
}
