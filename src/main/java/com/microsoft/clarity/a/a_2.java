/*
 * A deferred setter that captures a ClarityConfig and an ApplicationFramework. Only when invoke
 * runs does it write the framework into the config's applicationFramework field.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;

public final class a_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClarityConfig a;
    public final ApplicationFramework b;

    public a_2(ClarityConfig clarityConfig, ApplicationFramework applicationFramework) {
        super(0);
        this.a = clarityConfig;
        this.b = applicationFramework;
    }

    @Override
    public final Object invoke() {
        this.a.applicationFramework = this.b;
        return kotlin.Unit.INSTANCE;
    }
}
