/*
 * Delegates to Map.get; a null result means either an absent key or a key mapped to null.
 */
package maps;

import java.util.Map;

/** Map access helper. */
public final class MapLookup {
    public static Object getValue(Map map, Object key) {
        return map.get(key);
    }
}
