/*
 * Wraps a source sequence with a predicate, rejecting a null predicate at construction. Iteration
 * is handed to a SequenceIterator built around this object, which it reads the three public fields
 * from.
 */
package sequences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import iterators.SequenceIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean active;
    public final Function1 predicate;

    public FilteringSequence(Sequence source, Function1 predicate) {
        Intrinsics.checkNotNullExpressionValue(predicate, "predicate");
        this.sequence = source;
        // The flag is fixed to true here and the field is final, so every instance carries true.
        this.active = true;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
