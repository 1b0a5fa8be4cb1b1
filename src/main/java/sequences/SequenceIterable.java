/*
 * Adapts a Sequence to Iterable so it works in for-each loops; each iterator() call asks the
 * wrapped sequence for a new iterator.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence builtSequence) {
        this.sequence = builtSequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
