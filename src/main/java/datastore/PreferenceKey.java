/*
 * Typed preference key whose identity is its name alone. Keys with the same name but different `T`
 * are equal and hash alike, and `toString` returns the bare name.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey<T> {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferenceKey)) {
            return false;
        }
        boolean same = Intrinsics.areEqual(this.name, ((PreferenceKey) obj).name);
        return same;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
