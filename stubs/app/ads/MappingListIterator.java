// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.ListIterator;

/** Placeholder with only the members its callers use. */
public class MappingListIterator {
    public MappingListIterator(ListIterator p0) {
    }

    public Object transform(Object p0) {
        return null;
    }
}
