// Stands for Guava's ImmutableMap.Builder under its obfuscated name.
package kc;

import com.google.common.collect.ImmutableMap;

/** Builds an immutable map. */
public class j0_2 {
    private final ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();

    /** The built map. */
    public b1_2 a() {
        return new b1_2(builder.buildKeepingLast());
    }

    /** Adds an entry. */
    public j0_2 b(final Object key, final Object value) {
        builder.put(key, value);
        return this;
    }
}
