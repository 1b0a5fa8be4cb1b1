package app.coroutine;

import continuations.Item;

/**
 * Takes one value per call. Implementations may throw instead of returning, as SuspendingValueSink
 * does.
 */
public interface ValueReceiver {
    Object receive(Object value, Item continuation);
}
