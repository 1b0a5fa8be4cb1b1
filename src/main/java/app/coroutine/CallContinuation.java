/*
 * Resumption frame for DelegatingStep.run. After a suspended call completes, invokeSuspend keeps
 * the outcome in result, flags label and calls run again with a null receiver and this object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import flowsupport.StepFrame;
import steps.DelegatingStep;

public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final DelegatingStep delegate;

  /**
   * StepFrame slot that this class never sets or reads.
   */
  public StepFrame frame;

  public int label;

  public Object result;

  public CallContinuation(DelegatingStep delegate, Continuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  protected final Object invokeSuspend(Object result) {
    this.result = result;
    // flag the label so the re-entered call resumes from this frame
    label |= Integer.MIN_VALUE;
    return delegate.run(null, this);
  }
}
