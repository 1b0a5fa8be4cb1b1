/*
 * Captures a ClarityConfig and a LogLevel. The level is written into the config's logLevel field
 * on invoke, not at construction.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;

public final class c_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClarityConfig a;
    public final LogLevel b;

    public c_2(ClarityConfig clarityConfig, LogLevel logLevel) {
        super(0);
        this.a = clarityConfig;
        this.b = logLevel;
    }

    @Override
    public final Object invoke() {
        this.a.logLevel = this.b;
        return kotlin.Unit.INSTANCE;
    }
}
