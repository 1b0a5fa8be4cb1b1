// Stands for Guava's RegularImmutableMap under its obfuscated name.
package kc;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** An immutable map backed by a Guava ImmutableMap. */
public class b1_2 extends ForwardingMap<Object, Object> {
    public static final b1_2 g = new b1_2(ImmutableMap.of());

    private final Map<Object, Object> map;

    public b1_2(final Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
