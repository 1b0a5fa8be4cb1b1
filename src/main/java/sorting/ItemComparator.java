package sorting;

import java.util.Comparator;

/** Orders the category item names alphabetically; kind names the screen that sorts. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public ItemComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
