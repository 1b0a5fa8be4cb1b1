// Stands for Kotlin's Iterable::iterator lambda that flattens a sequence of iterables.
package shared;

import kotlin.jvm.functions.Function1;

/** Gives the iterator of an Iterable. */
public final class DefaultFunction implements Function1 {
    public static final DefaultFunction INSTANCE = new DefaultFunction();

    @Override
    public Object invoke(final Object iterable) {
        return ((Iterable<?>) iterable).iterator();
    }
}
