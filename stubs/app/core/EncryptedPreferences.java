// Stands for an encrypted SharedPreferences library that EncryptedEditor belongs to.
package app.core;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The store EncryptedEditor writes to; keys and values are encoded before storing. */
public final class EncryptedPreferences {
    /** The backing preferences, set when the store is opened. */
    public static SharedPreferences preferences;

    private EncryptedPreferences() {
    }

    /** Encodes text for storage. */
    public static String encrypt(final String text) {
        return Base64.encodeToString(String.valueOf(text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
