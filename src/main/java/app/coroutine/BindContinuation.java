/*
 * Resumption frame for BindingReceiver.receive. On completion of the awaited call, invokeSuspend
 * saves its outcome in result, flags label, and re-enters receive with a null value and this frame
 * as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class BindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BindingReceiver delegate;

    public int label;

    public Object result;

    /**
     * Slot this class never sets or reads.
     */
    public BindingReceiver stepper;

    public BindContinuation(BindingReceiver delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the re-entered call resumes from this frame
        label |= Integer.MIN_VALUE;
        return delegate.receive(null, this);
    }
}
