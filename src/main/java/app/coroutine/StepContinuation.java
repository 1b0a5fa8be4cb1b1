/*
 * Resumption frame for ForwardingStep.run. When the awaited call finishes, invokeSuspend stores
 * its outcome and flags label.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ForwardingStep delegate;

    public Object result;

    public ForwardingStep stepper;

    public ValueReceiver receiver;

    public int label;

    public StepContinuation(ForwardingStep delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the re-entered call resumes from this frame
        label = (label | Integer.MIN_VALUE);
        // run is called with a null receiver, so the outcome reaches the step only through the
        // result field.
        return this.delegate.run(null, this);
    }
}
