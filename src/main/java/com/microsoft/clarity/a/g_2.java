/*
 * Rejects a null exception and passes it to F.a, tagged ErrorType.Initialization, then returns
 * Unit.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class g_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final g_2 a = new g_2();

    public g_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        F.a(exc, ErrorType.Initialization);
        return kotlin.Unit.INSTANCE;
    }
}
