// Stands for AndroidX DataStore's PreferenceDataStore update lambda.
package datastore;

import lambdas.TwoArgFunction;

/** Hands the stored preferences to the caller's transform. */
public final class UpdateTransform implements TwoArgFunction {
    private final TwoArgFunction transform;

    public UpdateTransform(final TwoArgFunction transform, final Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(final Object preferences, final Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}
