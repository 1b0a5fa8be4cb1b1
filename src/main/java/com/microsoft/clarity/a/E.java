/*
 * Rejects a null exception and passes it to F.a, tagged ErrorType.Masking, then returns Unit.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class E extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final E a = new E();

    public E() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        F.a(exc, ErrorType.Masking);
        return kotlin.Unit.INSTANCE;
    }
}
