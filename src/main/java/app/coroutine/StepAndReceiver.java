package app.coroutine;

/**
 * A step that is also a receiver of values.
 */
public interface StepAndReceiver extends ContinuationStep, ValueReceiver {}
