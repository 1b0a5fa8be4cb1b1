// Stands for a kotlinx-coroutines flow step that forwards to a collector, under a renamed name.
package app.coroutine;

/** A step whose frame is StepContinuation. */
public interface ForwardingStep extends ContinuationStep {
}
