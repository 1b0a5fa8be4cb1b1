// Stands for Kotlin's ContinuationImpl under a renamed name: the frame of a suspend function.
package continuationsupport;

import continuations.Item;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A suspend function's frame; resuming it runs resumeStep with the result. */
public abstract class BaseContinuation extends ContinuationImpl implements Item {
    protected BaseContinuation(final Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(final Object result) {
        return resumeStep(result);
    }

    /** Re-enters the suspend function with this frame. */
    public abstract Object resumeStep(Object result);
}
