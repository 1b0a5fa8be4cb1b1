/*
 * A stateless w8.j_2 callback whose invoke passes its argument to StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

public final class d_2 implements w8.j_2 {
    public d_2(final b_2 activityHost, final int n, final int n2) {
    }

    @Override
    public final void invoke(final Object o) {
        StringFormatter.verify(o);
        throw null;
    }
}
