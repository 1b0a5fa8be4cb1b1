/*
 * Resumption frame for ChainingReceiver.receive. invokeSuspend records the completed call's
 * outcome, flags label and re-enters receive with a null value and this frame.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class ChainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChainingReceiver delegate;

    public int label;

    /**
     * Unlike the other frames, the resumed outcome lands in value, not result; input and stepper
     * are never touched here.
     */
    public Object value;

    public Object input;

    public ChainingReceiver stepper;

    public ChainContinuation(ChainingReceiver delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        value = result;
        // flag the label so the re-entered call resumes from this frame
        label |= Integer.MIN_VALUE;
        return delegate.receive(null, this);
    }
}
