/*
 * A w8.j_2 callback whose kind is set by which constructor is used: int then long gives 1, and
 * long then int gives 0. invoke branches on that kind and passes the argument to
 * StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

public final class k_2 implements w8.j_2 {
    public final int a;

    public k_2(final b_2 activityHost, final int n, final long n2) {
        this.a = 1;
    }

    public k_2(final b_2 activityHost, final long n, final int n2) {
        this.a = 0;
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
