package app.coroutine;

import kotlin.jvm.internal.Ref;

/**
 * Has no completion. Resuming stores the result in value and calls ArgumentChecks.captureFirst
 * again with this frame.
 */
public final class AwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  
  public SuspendingValueSink sink;
  
  public Object value;
  
  public Ref.ObjectRef waiter;

  protected AwaitContinuation() {
    super(null);
  }
  
  @Override
  protected final Object invokeSuspend(Object result) {
    this.value = result;
    // flag the label so the re-entered call resumes from this frame
    this.label |= Integer.MIN_VALUE;
    return checks.ArgumentChecks.captureFirst(null, this);
  }
}
