package app.coroutine;

import kotlin.jvm.internal.Ref;

/**
 * Has no completion. Resuming stores the result and calls ArgumentChecks.captureValue again,
 * passing only this frame.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int label;

  public Ref.ObjectRef waiter;

  protected SuspendContinuation() {
    super(null);
  }

  @Override
  protected final Object invokeSuspend(Object result) {
    this.result = result;
    // flag the label so the re-entered call resumes from this frame
    label |= Integer.MIN_VALUE;
    return checks.ArgumentChecks.captureValue(this, null, null);
  }
}
