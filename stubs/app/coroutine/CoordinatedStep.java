// Stands for a kotlinx-coroutines flow collector step (StateFlow collect) under a renamed name.
package app.coroutine;

/** A step whose frame is ApplyContinuation. */
public interface CoordinatedStep extends ContinuationStep {
}
