/*
 * Holds a source sequence and a transformer, both rejected if null, plus a sentinel function, and
 * passes itself to a SequenceIterator whenever it is iterated.
 */
package sequences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import iterators.SequenceIterator;

import java.util.Iterator;

import shared.DefaultFunction;

public final class TransformedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;
    public final Function1 sentinel;

    public TransformedSequence(Sequence sequence, Function1 imageSourceCallback) {
        Intrinsics.checkNotNullExpressionValue(sequence, "sequence");
        Intrinsics.checkNotNullExpressionValue(imageSourceCallback, "transformer");
        this.sequence = sequence;
        this.transformer = imageSourceCallback;
        // No constructor argument supplies the sentinel, so every instance holds
        // DefaultFunction.INSTANCE in that field.
        this.sentinel = DefaultFunction.INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
