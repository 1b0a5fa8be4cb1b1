// Stands for Guava's ImmutableCollection.Builder growth under a renamed name.
package growth;

/** Array growth for collection builders. */
public final class Observables {
    private Observables() {
    }

    /** The new capacity for an array of oldCapacity that needs minCapacity. */
    public static int grownCapacity(final int oldCapacity, final int minCapacity) {
        return nc.b_2.b(oldCapacity, minCapacity);
    }
}
