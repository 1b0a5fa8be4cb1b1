/*
 * A w8.j_2 callback that keeps only the kind from its constructor. invoke branches on that kind,
 * and each branch passes the argument to StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

import h7.o0_2;

public final class c_2 implements w8.j_2 {
    public final int a;

    public c_2(final b_2 activityHost, final o0_2 formatWrapper, final k7.j_2 composer, final int kind) {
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
