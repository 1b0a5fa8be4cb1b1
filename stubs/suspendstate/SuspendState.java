// Stands for Kotlin's COROUTINE_SUSPENDED marker under a renamed name.
package suspendstate;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it suspends. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
