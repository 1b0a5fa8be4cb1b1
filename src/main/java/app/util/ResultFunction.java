package app.util;

import app.mapping.Mapper;
import loaders.ContactLoader;

/**
 * Load step of CallChronicleActivity's chains. Kind 20 runs a ContactLoader and hands it on.
 */
public final class ResultFunction<T> implements Mapper {
    public final int kind;
    public final Object target;

    public ResultFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        ((ContactLoader) target).load();
        return target;
    }
}
