/*
 * A callback whose kind, payload and flag are fixed at construction. As a t8.j_2, a builds one
 * t8.d_2 for each item of the given r0_2 from the group index, the item index, the matching int of
 * the array, the payload as t8.f_2 and the flag. As a w8.j_2, invoke branches on the kind and
 * hands its argument to StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

import h8.r0_2;

import java.util.Arrays;

import kc.f0_2;
import kc.h0_2;
import kc.v0_2;
import kc.w0_2;

public final class p_2 implements w8.j_2, t8.j_2 {
    public final int a;
    public final Object b;
    public final boolean c;

    public p_2(final int kind, final Object payload, final boolean flag) {
        this.a = kind;
        this.b = payload;
        this.c = flag;
    }

    @Override
    public final w0_2 a(final int n, final r0_2 list, final int[] array) {
        // The payload must be a t8.f_2 whenever a is called, or this cast throws.
        final t8.f_2 loaderCallbacks = (t8.f_2) this.b;
        final boolean b = this.c;
        final v0_2 d = t8.m_2.d;
        final f0_2 b2 = h0_2.b;
        v7.h0_2.n(4, "initialCapacity");
        Object[] array2 = new Object[4];
        int n4 = 0;
        int n5 = 0;

        // Build one entry per item of the group, growing the array as needed.
        while (n5 < list.a) {
            // array needs at least list.a entries, or indexing it throws.
            final t8.d_2 d2 = new t8.d_2(n, list, n5, loaderCallbacks, array[n5], b);
            final int n3 = n4 + 1;
            // Capacity starts at 4, so with list.a of 6 the fifth item (n3 = 5) triggers the first
            // growth, sized by nc.b_2.b from 4 and 5.
            if (array2.length < n3) {
                array2 = Arrays.copyOf(array2, nc.b_2.b(array2.length, n3));
            }
            array2[n4] = d2;
            ++n5;
            n4 = n3;
        }

        // Only the first n4 slots are filled, so the count goes along with the array.
        return h0_2.r(n4, array2);
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.a) {
            case 0:
                StringFormatter.verify(o);
                throw null;
            case 1:
                StringFormatter.verify(o);
                throw null;
            case 2:
                StringFormatter.verify(o);
                throw null;
            default:
                StringFormatter.verify(o);
                throw null;
        }
    }
}
