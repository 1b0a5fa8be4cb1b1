// Stands for kotlinx-coroutines' CancellableContinuationImpl under a renamed name.
package tasks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A continuation a suspended caller waits on until resume. */
public final class CancellableWaiter extends CancellableContinuationImpl<Object> {
    public CancellableWaiter(final int resumeMode, final Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** Makes the wait cancellable with its job. */
    public void prepare() {
        initCancellability();
    }

    /** Resumes the waiter with value. */
    public void resume(final Object value) {
        resumeWith(value);
    }
}
