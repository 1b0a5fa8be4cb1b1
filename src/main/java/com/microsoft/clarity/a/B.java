/*
 * A no-argument function that runs under the lock on F.p. If F.a is set, it passes the stored
 * callback to that object's a field. Otherwise it keeps the callback in F.n and sets F.m.
 */
package com.microsoft.clarity.a;

public final class B extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 a;

    public B(kotlin.jvm.functions.Function1 callback) {
        super(0);
        this.a = callback;
    }

    @Override
    public final Object invoke() {
        synchronized (F.p) {
            com.microsoft.clarity.f.s_2 instance = F.a;
            if (instance != null) {
                instance.a.a(this.a);
            } else {
                F.n = this.a;
                F.m = true;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
