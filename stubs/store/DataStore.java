// Stands for AndroidX DataStore's DataStore interface.
package store;

import app.coroutine.ContinuationStep;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/** Stores data and lets it be updated atomically. */
public interface DataStore {
    /** Applies transform to the stored data and stores the result. */
    Object updateData(Function2 transform, Continuation continuation);

    /** The flow of stored data. */
    ContinuationStep getData();
}
