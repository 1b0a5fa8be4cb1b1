/*
 * Holds a ComponentValue fixed at construction and returns that same reference from getValue.
 */
package app.ads;

public final class ValueSupplier2 implements ValueHolder {
    public final ComponentValue value;

    public ValueSupplier2(ComponentValue value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
