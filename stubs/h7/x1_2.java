// Stands for ExoPlayer's Player under its obfuscated name.
package h7;

/** The player as the analytics collector reads it. */
public interface x1_2 {
    /** Whether an ad plays. */
    boolean e();

    /** The current timeline. */
    m2_2 F();

    /** The current position, milliseconds. */
    long L();

    /** The current period index. */
    int p();

    /** The current ad group index. */
    int v();

    /** The current ad index in its group. */
    int y();
}
