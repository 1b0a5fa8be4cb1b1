/*
 * List iterator that maps elements through the owning list's function in transform. Variant 0
 * expects the list to be a TransformedSequentialList and any other variant a
 * TransformedRandomAccessList; the cast fails otherwise.
 */
package app.ads;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedIterator extends MappingListIterator {
    public final int variant;
    public final AbstractList list;

    public MappedIterator(AbstractList list, ListIterator iterator, int variant) {
        super(iterator);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object transform(Object o) {
        int variant = this.variant;
        AbstractList list = this.list;
        switch (variant) {
            case 0:
                return ((TransformedSequentialList) list).function.apply(o);
            default:
                return ((TransformedRandomAccessList) list).function.apply(o);
        }
    }
}
