// Stands for Kotlin's CollectionsKt under a renamed name.
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A list of the elements, in iteration order. */
    public static List toList(final Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** A set of the elements, in iteration order. */
    public static Set toSet(final Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** Joins the elements, each made text by transform; defaults says which arguments were left out. */
    public static String joinToString(final Iterable items, final CharSequence separator, final CharSequence prefix,
            final CharSequence postfix, final Function1 transform, final int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
