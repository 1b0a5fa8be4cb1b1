// Stands for Guava's ImmutableList factory under a renamed name.
package lists;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/** Makes immutable lists. */
public final class ItemLists {
    public static final ItemCursor EMPTY_CURSOR = new ItemCursor();

    private ItemLists() {
    }

    /** A list of the first n elements of array. */
    public static ItemList fromArray(final int n, final Object[] array) {
        return new ItemList(ImmutableList.copyOf(Arrays.asList(array).subList(0, n)));
    }
}
