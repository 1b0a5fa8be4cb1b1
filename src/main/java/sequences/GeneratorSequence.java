/*
 * Describes a sequence by a seed supplier and a next-value function, holding no iteration state
 * itself; each iterator() call builds a fresh GeneratorIterator over this object.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class GeneratorSequence implements Sequence {
    public final Function0 seed;
    public final Function1 nextFunction;

    public GeneratorSequence(Function0 seedProvider, Function1 imageSourceCallback) {
        this.seed = seedProvider;
        this.nextFunction = imageSourceCallback;
    }

    @Override
    public Iterator iterator() {
        return new GeneratorIterator(this);
    }
}
