// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Iterator;

/** Placeholder with only the members its callers use. */
public class FixedSet {
    public int copyInto(int p0, Object[] p1) {
        return 0;
    }

    public boolean contains(Object p0) {
        return false;
    }

    public FixedList createList() {
        return null;
    }

    public Iterator iterator() {
        return null;
    }

    public ReadOnlyIterator readOnlyIterator() {
        return null;
    }

    public boolean isPartial() {
        return false;
    }

    public int size() {
        return 0;
    }
}
