package app.coroutine;

import continuations.Item;

/**
 * One step entry point, taking a receiver and the continuation to resume through.
 */
public interface ContinuationStep {
    Object run(ValueReceiver receiver, Item continuation);
}
