// Stands for the iterator of Kotlin's GeneratorSequence.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields the seed, then applies nextFunction to the last value until it gives null. */
public final class GeneratorIterator implements Iterator<Object> {
    private final GeneratorSequence sequence;
    private Object nextItem;
    /** -2 not started, -1 unknown, 0 done, 1 has item. */
    private int state = -2;

    public GeneratorIterator(final GeneratorSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.seed.invoke() : sequence.nextFunction.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
