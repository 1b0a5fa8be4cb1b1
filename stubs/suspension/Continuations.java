// Stands for Kotlin's coroutine intrinsics (intercepted) under a renamed name.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Continuation helpers. */
public final class Continuations {
    private Continuations() {
    }

    /** The continuation wrapped by its context's dispatcher. */
    public static Continuation<Object> intercept(final Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
