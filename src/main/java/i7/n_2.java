/*
 * A w8.j_2 callback storing just the kind. In invoke, kind 0 has its own case and every other
 * value takes the default, and both call StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

public final class n_2 implements w8.j_2 {
    public final int a;

    public n_2(final b_2 activityHost, final h7.p_2 p_2, final int kind) {
        this.a = kind;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.a) {
            case 0:
                StringFormatter.verify(o);
                throw null;
            default:
                StringFormatter.verify(o);
                throw null;
        }
    }
}
