// Stands for Guava's ImmutableList under a renamed name.
package collect;

import java.util.Collections;
import java.util.List;

/** An immutable list; EMPTY has no items. */
public final class ImmutableSeq {
    public static final ImmutableSeq EMPTY = new ImmutableSeq(Collections.emptyList());
    public final List items;

    public ImmutableSeq(List items) {
        this.items = items;
    }
}
