/*
 * A w8.j_2 callback that stores only its kind. invoke has branches for kinds 0 and 1 and a default
 * for any other value, and each hands the argument to StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

public final class f_2 implements w8.j_2 {
    public final int a;

    public f_2(final b_2 activityHost, final h8.i_2 i_2, final h8.n_2 obj, final int kind) {
        this.a = kind;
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
            default:
                StringFormatter.verify(o);
                throw null;
        }
    }
}
