// Stands for Guava's ImmutableMap under its obfuscated name.
package kc;

/** Guava's ImmutableMap factory. */
public final class k0_2 {
    private k0_2() {
    }

    /** A new builder. */
    public static j0_2 a() {
        return new j0_2();
    }
}
