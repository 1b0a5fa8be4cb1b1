// Stands for kotlinx-coroutines' AbortFlowException under a renamed name.
package flowsupport;

import java.util.concurrent.CancellationException;

/** Thrown to stop a flow once its owner has what it needs. */
public final class AbortException extends CancellationException {
    public final transient Object owner;

    public AbortException(final Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
