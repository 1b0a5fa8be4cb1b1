// Stands for the iterators of Kotlin's FilteringSequence and FlatteningSequence.
package iterators;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import sequences.FilteringSequence;
import sequences.TransformedSequence;

/** Filters a sequence by its predicate, or flattens it through its transformer. */
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<?> source;
    private final FilteringSequence filter;
    private final TransformedSequence flatten;
    private Iterator<?> inner = Collections.emptyIterator();
    private Object nextItem;
    private boolean ready;

    public SequenceIterator(final FilteringSequence sequence) {
        this.source = sequence.sequence.iterator();
        this.filter = sequence;
        this.flatten = null;
    }

    public SequenceIterator(final TransformedSequence sequence) {
        this.source = sequence.sequence.iterator();
        this.filter = null;
        this.flatten = sequence;
    }

    @Override
    public boolean hasNext() {
        while (!ready) {
            if (filter != null) {
                if (!source.hasNext()) {
                    return false;
                }
                final Object item = source.next();
                if (((Boolean) filter.predicate.invoke(item)) == filter.active) {
                    nextItem = item;
                    ready = true;
                }
            } else if (inner.hasNext()) {
                // This stub takes the inner element already in hasNext, whereas Kotlin's
                // FlatteningSequence iterator there only asks the inner iterator hasNext and takes
                // the element in next.
                nextItem = inner.next();
                ready = true;
            } else if (source.hasNext()) {
                inner = (Iterator<?>) flatten.sentinel.invoke(flatten.transformer.invoke(source.next()));
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextItem;
    }
}
