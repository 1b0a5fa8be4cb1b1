// Stands for kotlinx-coroutines' StateFlow slot markers under a renamed name.
package suspension;

import kotlinx.coroutines.internal.Symbol;

/** Slot states of a StateFlow collector. */
public final class SlotStates {
    public static final Symbol IDLE = new Symbol("NONE");

    private SlotStates() {
    }
}
