// Stands for AndroidX DataStore's DataStore interface.
package store;

import app.coroutine.ContinuationStep;

import async.ResumeCallback;

import lambdas.TwoArgFunction;

/** Stores data and lets it be updated atomically. */
public interface DataStore {
    /** Applies transform to the stored data and stores the result. */
    Object updateData(TwoArgFunction transform, ResumeCallback continuation);

    /** The flow of stored data. */
    ContinuationStep getData();
}
