// Stands for Guava's ImmutableList under its obfuscated name.
package kc;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Arrays;

/** An immutable list. */
public abstract class h0_2 extends AbstractList<Object> {
    public static final f0_2 b = new f0_2();

    /** A list of the first n elements of array. */
    public static w0_2 r(final int n, final Object[] array) {
        return new w0_2(ImmutableList.copyOf(Arrays.asList(array).subList(0, n)));
    }
}
