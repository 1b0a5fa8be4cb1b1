package sequences;

import builders.BuiltSequence;

import java.util.Iterator;

import markers.MappedMarker;

public final class SequenceIterable implements Iterable, MappedMarker {
    public final Sequence sequence;

    public SequenceIterable(BuiltSequence builtSequence) {
        this.sequence = builtSequence;
    }

    @Override
    public Iterator iterator() {
        // No iterator is cached; every call goes straight to the wrapped sequence.
        return this.sequence.iterator();
    }
}
