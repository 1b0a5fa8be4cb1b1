// Stands for kotlinx-coroutines' Deferred under a renamed name.
package jobs;

/** A result that becomes available later. */
public interface PendingResult {
    /** The completed value; throws if it completed exceptionally. */
    Object result();
}
