package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class C extends ng.i_2 implements mg.l_2 {
    public static final C a = new C();

    public C() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        hb.a_2.p(exc, "it");
        // Reports the exception under StartNewClaritySession; one shared stateless instance serves
        // every call.
        F.a(exc, ErrorType.StartNewClaritySession);
        return bg.r_2.a;
    }
}
