/*
 * Mutable preference map that can be frozen once handed back to the data store. `set` refuses any
 * change while frozen, removes a key when given null, and stores a `Set` as an unmodifiable copy
 * so neither the caller nor readers can alter it afterwards. Equality and hashing use only the map
 * contents.
 */
package datastore;

import kotlin.collections.CollectionsKt;

import functions.EntryFormatter;

import intrinsics.Checks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final Map<PreferenceKey<?>, Object> preferences;
    public final AtomicBoolean frozen;

    public MutablePreferences(boolean frozen) {
        // A `LinkedHashMap` keeps entries in insertion order, which `toString` then follows.
        this(new LinkedHashMap(), frozen);
    }

    @Override
    public final Object get(PreferenceKey preferenceKey) {
        Checks.checkParameterNotNull(preferenceKey, "key");
        return this.preferences.get(preferenceKey);
    }

    public final void set(PreferenceKey preferenceKey, Object obj) {
        Object unmodifiableSet;
        Checks.checkParameterNotNull(preferenceKey, "key");
        // Checked before any change, so a frozen instance throws even for a removal.
        checkNotFrozen();
        Map map = this.preferences;
        if (obj == null) {
            checkNotFrozen();
            map.remove(preferenceKey);
            return;
        }
        // Copying into an unmodifiable set detaches the stored value from the caller's set. Later
        // edits to either set do not affect the other.
        if (obj instanceof Set) {
            unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) obj));
            Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(value.toSet())");
        } else {
            unmodifiableSet = obj;
        }
        map.put(preferenceKey, unmodifiableSet);
    }

    public final void checkNotFrozen() {
        if (!(!this.frozen.get())) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public MutablePreferences(Map<PreferenceKey<?>, Object> preferencesMap, boolean frozen) {
        Checks.checkParameterNotNull(preferencesMap, "preferencesMap");
        this.preferences = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }

    @Override
    public final boolean equals(Object obj) {
        // The frozen flag is ignored, so a frozen and an unfrozen instance with the same entries
        // are equal.
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        boolean same = Intrinsics.areEqual(this.preferences, ((MutablePreferences) obj).preferences);
        return same;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        Set<Map.Entry<PreferenceKey<?>, Object>> entrySet = this.preferences.entrySet();
        // Renders one entry per line between braces, for example "{\n" then two entries joined by
        // ",\n" then "\n}". A limit of -1 means entries are never cut off.
        return CollectionsKt.joinToString(entrySet, ",\n", "{\n", "\n}", -1, "...", EntryFormatter.INSTANCE);
    }
}
