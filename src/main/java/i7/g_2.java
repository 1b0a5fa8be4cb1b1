/*
 * A w8.j_2 callback with no state, whose invoke hands its argument to StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

import h7.w1_2;

public final class g_2 implements w8.j_2 {
    public g_2(final int n, final w1_2 w1_2, final w1_2 w1_3, final b_2 activityHost) {
    }

    @Override
    public final void invoke(final Object o) {
        StringFormatter.verify(o);
        throw null;
    }
}
