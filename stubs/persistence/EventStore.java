// Stands for Google's transport runtime EventStore.
package persistence;

/** Stores events until they are uploaded. */
public interface EventStore {
}
