// Stands for Guava's ImmutableList under a renamed name.
package lists;

import java.util.List;

import kc.w0_2;

/** An immutable list. */
public class ItemList extends w0_2 {
    public ItemList(final List<Object> items) {
        super(items);
    }
}
