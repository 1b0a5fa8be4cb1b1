// Stands for AndroidX DataStore's PreferenceDataStore update lambda.
package datastore;

import kotlin.jvm.functions.Function2;

/** Hands the stored preferences to the caller's transform. */
public final class UpdateTransform implements Function2 {
    private final Function2 transform;

    public UpdateTransform(final Function2 transform, final Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(final Object preferences, final Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}
