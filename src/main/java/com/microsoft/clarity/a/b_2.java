/*
 * Captures a ClarityConfig and a two-argument callback. On invoke it stores the callback in the
 * config's customSignalsCallback field.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;

public final class b_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClarityConfig a;
    public final kotlin.jvm.functions.Function2 b;

    public b_2(ClarityConfig clarityConfig, kotlin.jvm.functions.Function2 callback) {
        super(0);
        this.a = clarityConfig;
        this.b = callback;
    }

    @Override
    public final Object invoke() {
        this.a.customSignalsCallback = this.b;
        return kotlin.Unit.INSTANCE;
    }
}
