// Stands for kotlinx-coroutines' StateFlow slot markers under a renamed name.
package suspension;

import markers.Marker;

/** Slot states of a StateFlow collector. */
public final class SlotStates {
    public static final Marker IDLE = new Marker("NONE");

    private SlotStates() {
    }
}
