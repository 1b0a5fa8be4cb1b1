// Stands for Guava's Objects under its obfuscated name.
package eb;

import com.google.common.base.Objects;

/** Guava's Objects. */
public final class e_2 {
    private e_2() {
    }

    /** Null-safe equality. */
    public static boolean l(final Object a, final Object b) {
        return Objects.equal(a, b);
    }
}
