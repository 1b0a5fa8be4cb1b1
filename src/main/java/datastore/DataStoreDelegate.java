/*
 * Wraps a `DataStoreImpl` behind the `DataStore` interface. `getData` is forwarded unchanged. Each
 * `updateData` transform is first wrapped in an `UpdateTransform`, with null as its second
 * argument, before the delegate applies it.
 */
package datastore;

import kotlin.coroutines.Continuation;

import app.coroutine.ContinuationStep;

import kotlin.jvm.functions.Function2;

import store.DataStore;
import store.DataStoreImpl;

public final class DataStoreDelegate implements DataStore {
    public final DataStore delegate;

    public DataStoreDelegate(DataStoreImpl dataStore) {
        this.delegate = dataStore;
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        UpdateTransform update = new UpdateTransform(transform, null);
        return this.delegate.updateData(update, continuation);
    }

    @Override
    public final ContinuationStep getData() {
        return this.delegate.getData();
    }
}
