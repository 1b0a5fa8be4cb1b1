// Stands for the player view's styleable attribute array under a renamed name.
package styleables;

/** The player view's attributes: a placeholder drawable and a resize mode. */
public final class PlayerAttrs {
    public static final int[] VALUES = {android.R.attr.src, android.R.attr.scaleType};
}
