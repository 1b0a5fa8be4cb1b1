/*
 * Wraps a Map and delegates equality, hash code and text form to it. Two wrappers are equal
 * exactly when their maps are equal.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap {
    /**
     * EMPTY wraps an unmodifiable empty map, so every holder shares it and none can add to it.
     */
    public static final ImmutableStringMap EMPTY = new ImmutableStringMap(Collections.unmodifiableMap(new HashMap()));
    public final Map map;

    public ImmutableStringMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ImmutableStringMap) {
            return this.map.equals(((ImmutableStringMap) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
