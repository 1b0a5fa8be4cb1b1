/*
 * A step run with a receiver for its output and a continuation it may suspend on.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface ContinuationStep {
    Object run(ValueReceiver receiver, Continuation continuation);
}
