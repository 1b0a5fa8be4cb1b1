/*
 * Callback that takes one value together with the continuation of the coroutine delivering it.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface ValueReceiver {
    Object receive(Object value, Continuation continuation);
}
