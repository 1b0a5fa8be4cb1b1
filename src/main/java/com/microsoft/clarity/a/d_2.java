/*
 * Captures a ClarityConfig and a string. On invoke it stores the string in the config's userId
 * field.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;

public final class d_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClarityConfig a;
    public final String b;

    public d_2(ClarityConfig clarityConfig, String str) {
        super(0);
        this.a = clarityConfig;
        this.b = str;
    }

    @Override
    public final Object invoke() {
        this.a.userId = this.b;
        return kotlin.Unit.INSTANCE;
    }
}
