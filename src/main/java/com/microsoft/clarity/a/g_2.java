package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class g_2 extends ng.i_2 implements mg.l_2 {
    public static final g_2 a = new g_2();

    public g_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        hb.a_2.p(exc, "it");
        // Reports the exception under Initialization; the single shared instance holds no state.
        F.a(exc, ErrorType.Initialization);
        return bg.r_2.a;
    }
}
