package i7;

import app.util.StringFormatter;

public final class q_2 implements w8.j_2 {
    public final int a;


    /**
     * This form always uses kind 0, while the other constructor takes the kind explicitly.
     */
    public q_2(final int n, final b_2 activityHost, final boolean b) {
        this.a = 0;
    }

    public q_2(final b_2 activityHost, final boolean b, final int n, final int kind) {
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
