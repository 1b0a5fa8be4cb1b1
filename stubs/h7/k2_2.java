// Stands for ExoPlayer's Timeline.Period under its obfuscated name.
package h7;

/** A period of a timeline. */
public abstract class k2_2 {
    /** The ad group index for a position in microseconds. */
    public abstract int b(long positionUs);

    /** The position of the window in the period, microseconds. */
    public abstract long g();
}
