// Stands for Guava's CollectPreconditions under its obfuscated name.
package v7;

import com.google.common.base.Preconditions;

/** Argument checks for collections. */
public final class h0_2 {
    private h0_2() {
    }

    /** Throws when value is negative. */
    public static void n(final int value, final String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
    }
}
