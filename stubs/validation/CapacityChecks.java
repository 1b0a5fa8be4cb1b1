// Stands for Guava's CollectPreconditions under a renamed name.
package validation;

/** Argument checks for collections. */
public final class CapacityChecks {
    private CapacityChecks() {
    }

    /** Throws when value is negative. */
    public static void checkNonNegative(final int value, final String name) {
        v7.h0_2.n(value, name);
    }
}
