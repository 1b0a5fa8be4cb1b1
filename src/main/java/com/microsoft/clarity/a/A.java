package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class A extends ng.i_2 implements mg.l_2 {
    public static final A a = new A();

    public A() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        hb.a_2.p(exc, "it");
        // Reports the exception under SettingUserProvidedScreenName; one shared stateless instance
        // serves every call.
        F.a(exc, ErrorType.SettingUserProvidedScreenName);
        return bg.r_2.a;
    }
}
