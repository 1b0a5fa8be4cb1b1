/*
 * Resumption frame for CoordinatedStep.run. When a suspended call completes, invokeSuspend stores
 * the outcome in result, marks label and calls run again with this object, so the step continues
 * from where it stopped rather than starting over.
 */
package app.coroutine;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public final class ApplyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoordinatedStep delegate;

    public Object result;

    public ApplyContinuation(CoordinatedStep delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the re-entered call resumes from this frame
        this.label = (this.label | Integer.MIN_VALUE);
        return this.delegate.run(null, this);
    }

    /**
     * These public fields, like label below, are never read or written by this class itself.
     */
    public Object state;

    public ValueReceiver receiver;

    public SuspendCoordinator suspender;

    public CoordinatedStep stepper;

    public Job job;

    public int label;
}
