/*
 * A stateless w8.j_2 callback whose invoke hands the object it receives straight to
 * StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

import java.io.IOException;

public final class h_2 implements w8.j_2 {
    public h_2(final b_2 activityHost, final h8.i_2 i_2, final h8.n_2 n_2, final IOException ex, final boolean b) {
    }

    @Override
    public final void invoke(final Object o) {
        StringFormatter.verify(o);
        throw null;
    }
}
