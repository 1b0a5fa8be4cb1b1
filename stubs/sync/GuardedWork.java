// Stands for Google's transport runtime SynchronizationGuard.CriticalSection.
package sync;

/** Work run under the event store's lock. */
public interface GuardedWork {
    Object execute();
}
