// Stands for a kotlinx-coroutines flow step that hands on to another flow, under a renamed name.
package steps;

import app.coroutine.ContinuationStep;

/** A step whose frame is CallContinuation. */
public interface DelegatingStep extends ContinuationStep {
}
