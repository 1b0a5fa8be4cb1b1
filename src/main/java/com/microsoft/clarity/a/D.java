/*
 * A no-argument function that runs under the lock on F.p. If F.a is set, it passes the view to
 * F.a's b. Otherwise it adds the view to F.f, at most once.
 */
package com.microsoft.clarity.a;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class D extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final View a;

    public D(View view) {
        super(0);
        this.a = view;
    }

    @Override
    public final Object invoke() {
        synchronized (F.p) {
            com.microsoft.clarity.f.s_2 instance = F.a;
            if (instance != null) {
                instance.b(this.a);
            } else {
                // Remember the view only once
                boolean alreadyQueued = false;
                Iterator it = F.f.iterator();
                while (it.hasNext()) {
                    // This compares the referents. An entry whose view has been collected returns
                    // null and never matches a non-null view.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((WeakReference) it.next()).get(), this.a)) {
                        alreadyQueued = true;
                        break;
                    }
                }
                if (!alreadyQueued) {
                    // A WeakReference lets the view be garbage-collected while it waits in F.f.
                    F.f.add(new WeakReference(this.a));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
