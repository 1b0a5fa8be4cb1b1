// Stands for Guava's ImmutableCollection.Builder under its obfuscated name.
package nc;

/** Array growth for collection builders. */
public final class b_2 {
    private b_2() {
    }

    /** The new capacity for an array of oldCapacity that needs minCapacity. */
    public static int b(final int oldCapacity, final int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
