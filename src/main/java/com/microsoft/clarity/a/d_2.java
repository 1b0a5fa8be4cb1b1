package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;

public final class d_2 extends ng.i_2 implements mg.a_2 {
    public final ClarityConfig a;
    public final String b;

    public d_2(ClarityConfig clarityConfig, String str) {
        super(0);
        this.a = clarityConfig;
        this.b = str;
    }

    @Override
    public final Object invoke() {
        // Writes the captured user id; the config is untouched until invoke runs.
        this.a.userId = this.b;
        return bg.r_2.a;
    }
}
