// Stands for Google's transport runtime SynchronizationGuard.
package synchronization;

/** Runs work under the event store's lock. */
public interface SyncGuard {
}
