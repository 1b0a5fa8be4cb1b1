// Stands for AndroidX DataStore's SingleProcessDataStore.
package store;

/** A data store backed by one file. */
public abstract class DataStoreImpl implements DataStore {
}
