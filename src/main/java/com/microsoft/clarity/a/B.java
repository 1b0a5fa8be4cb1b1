package com.microsoft.clarity.a;

public final class B extends ng.i_2 implements mg.a_2 {
    public final mg.l_2 a;

    public B(mg.l_2 callback) {
        super(0);
        this.a = callback;
    }

    @Override
    public final Object invoke() {
        // Hands the callback over now if F.a is set; otherwise only the latest one is kept for
        // later.
        synchronized (F.p) {
            com.microsoft.clarity.f.s_2 instance = F.a;
            if (instance != null) {
                instance.a.a(this.a);
            } else {
                F.n = this.a;
                F.m = true;
            }
        }
        return bg.r_2.a;
    }
}
