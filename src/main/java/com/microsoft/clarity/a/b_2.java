package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;

public final class b_2 extends ng.i_2 implements mg.a_2 {
    public final ClarityConfig a;
    public final mg.p_2 b;

    public b_2(ClarityConfig clarityConfig, mg.p_2 callback) {
        super(0);
        this.a = clarityConfig;
        this.b = callback;
    }

    @Override
    public final Object invoke() {
        // Nothing changes on the config until invoke runs; the callback is stored as given.
        this.a.customSignalsCallback = this.b;
        return bg.r_2.a;
    }
}
