/*
 * A ValueReceiver that writes the value it is handed into a caller-supplied Ref.ObjectRef. It then
 * throws AbortException carrying itself, so delivery never returns normally.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import flowsupport.AbortException;

import kotlin.jvm.internal.Ref;

public final class SuspendingValueSink implements ValueReceiver {
    /**
     * The caller keeps this same ref and reads element after catching the abort.
     */
    public final Ref.ObjectRef waiter;

    public SuspendingValueSink(Ref.ObjectRef waiter) {
        this.waiter = waiter;
    }

    @Override
    public final Object receive(Object value, Continuation continuation) {
        this.waiter.element = value;
        // store the value, then abort the step that delivered it
        throw new AbortException(this);
    }
}
