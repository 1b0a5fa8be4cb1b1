/*
 * A single-argument function that rejects a null exception and passes the exception to F.a, tagged
 * ErrorType.SettingUserProvidedScreenName, then returns Unit.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class A extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final A a = new A();

    public A() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        F.a(exc, ErrorType.SettingUserProvidedScreenName);
        return kotlin.Unit.INSTANCE;
    }
}
