/*
 * Walks a MappedSequence lazily, pulling each element from the source and running it through the
 * sequence's transformer only when next is called; removal always throws because the view is
 * read-only.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final MappedSequence mapping;

    public MappedIterator(MappedSequence sequence) {
        mapping = sequence;
        // iterator() is called on the source once per MappedIterator, so each iteration starts
        // from whatever the source hands out.
        this.iterator = mapping.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.mapping.transformer.invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
