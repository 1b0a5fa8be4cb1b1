// Stands for Guava's RegularImmutableList under its obfuscated name.
package kc;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** An immutable list backed by a Guava ImmutableList. */
public class w0_2 extends h0_2 {
    public static final w0_2 e = new w0_2(ImmutableList.of());

    private final List<Object> items;

    public w0_2(final List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(final int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
