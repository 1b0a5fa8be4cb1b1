/*
 * A w8.j_2 callback that stores only its kind and branches on it in invoke. Kinds 0 through 5 each
 * have a case, and any other value reaches the default. Every branch hands the argument to
 * StringFormatter.verify.
 */
package i7;

import app.util.StringFormatter;

public final class l_2 implements w8.j_2 {
    /**
     * Set once in the constructor; values outside 0 to 5 are accepted and go to the default.
     */
    public final int a;

    public l_2(final b_2 activityHost, final int kind) {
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
            case 2:
                StringFormatter.verify(o);
                throw null;
            case 3:
                StringFormatter.verify(o);
                throw null;
            case 4:
                StringFormatter.verify(o);
                throw null;
            case 5:
                StringFormatter.verify(o);
                throw null;
            default:
                StringFormatter.verify(o);
                throw null;
        }
    }
}
