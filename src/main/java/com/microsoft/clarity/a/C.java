/*
 * Rejects a null exception and hands it to F.a, tagged ErrorType.StartNewClaritySession, then
 * returns Unit.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class C extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final C a = new C();

    public C() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        F.a(exc, ErrorType.StartNewClaritySession);
        return kotlin.Unit.INSTANCE;
    }
}
