/*
 * Immutable one-element set: contains defers to element.equals, the hash is the element's hash,
 * size is 1, and both iterators yield just the element.
 */
package app.ads;

import java.util.Iterator;

public final class SingleElementSet extends FixedSet {
    public final transient Object element;

    public SingleElementSet(Object element) {
        // getClass rejects a null element with NullPointerException, so element is never null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final int copyInto(int offset, Object[] array) {
        // Writes the single element at offset and returns the next free slot, offset + 1; for
        // example, offset 3 gives 4.
        array[offset] = element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object o) {
        return element.equals(o);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final FixedList createList() {
        return FixedList.of(element);
    }

    @Override
    public final Iterator iterator() {
        return new SingleValueIterator(element);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleValueIterator(element);
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Prints the element in brackets, for example [x].
        return text.StringFormatter.concat("[", element.toString(), "]");
    }
}
