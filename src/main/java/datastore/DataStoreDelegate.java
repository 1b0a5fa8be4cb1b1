package datastore;

import async.ResumeCallback;

import app.coroutine.ContinuationStep;

import lambdas.TwoArgFunction;

import store.DataStore;
import store.DataStoreImpl;

public final class DataStoreDelegate implements DataStore {
    public final DataStore delegate;

    public DataStoreDelegate(DataStoreImpl dataStore) {
        this.delegate = dataStore;
    }

    /**
     * Each transform is wrapped in an UpdateTransform, with null as its second argument, before it
     * reaches the delegate.
     */
    @Override
    public final Object updateData(TwoArgFunction transform, ResumeCallback continuation) {
        UpdateTransform update = new UpdateTransform(transform, null);
        return this.delegate.updateData(update, continuation);
    }

    @Override
    public final ContinuationStep getData() {
        return this.delegate.getData();
    }
}
