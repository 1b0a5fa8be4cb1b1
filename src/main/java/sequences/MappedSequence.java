/*
 * Pairs a source sequence with a transform function and applies nothing up front; each iteration
 * gets a new MappedIterator that transforms elements one at a time.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MappedSequence implements Sequence{
    public final Sequence sequence;
    public final Function1 transformer;

    public MappedSequence(Sequence sequence, Function1 transformFunction) {
        this.sequence = sequence;
        this.transformer = transformFunction;
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) new MappedIterator(this);
    }
    }
