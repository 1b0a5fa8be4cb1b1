package sequences;

import functions.ImageSourceCallback;
import functions.SeedProvider;

import java.util.Iterator;

public final class GeneratorSequence implements Sequence {
    public final SeedProvider seed;
    public final ImageSourceCallback nextFunction;

    /**
     * Unlike the other sequences here, neither argument is null-checked.
     */
    public GeneratorSequence(SeedProvider seedProvider, ImageSourceCallback imageSourceCallback) {
        this.seed = seedProvider;
        this.nextFunction = imageSourceCallback;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new GeneratorIterator over this object.
        return new GeneratorIterator(this);
    }
}
