/*
 * Named prefix options TINK, CRUNCHY and NO_PREFIX; they compare by identity because equals is not
 * overridden, and print as their label.
 */
package app.ads;

public final class PrefixVariant {
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public final String label;

    public PrefixVariant(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
