/*
 * Immutable pair of a preference key and an optional `Long` value with value-based equality.
 * `hashCode` is 31 times the key's hash plus the value's hash, with 0 for a null value. The key
 * must be non-null for `hashCode` to work, though `equals` tolerates null.
 */
package app.storage;

import intrinsics.Checks;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry preferenceEntry = (PreferenceEntry) obj;
        if (!Checks.areEqual(this.key, preferenceEntry.key) || !Checks.areEqual(this.value, preferenceEntry.value)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
