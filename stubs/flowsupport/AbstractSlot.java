// Stands for kotlinx-coroutines' AbstractSharedFlowSlot under a renamed name.
package flowsupport;

/** A collector's slot in a shared flow. */
public abstract class AbstractSlot {
}
