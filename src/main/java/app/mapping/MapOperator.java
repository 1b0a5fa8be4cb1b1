package app.mapping;

import app.measurement2.ContactLoader;

/**
 * Load step of the block list's chain: kind 22 reads the blocked numbers into the loader.
 */
public final class MapOperator implements Mapper {
    public final int kind;
    public final Object target;

    public MapOperator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        ((ContactLoader) target).load();
        return target;
    }
}
