// Stands for ExoPlayer's Timeline under its obfuscated name.
package h7;

/** A timeline of periods. */
public abstract class m2_2 {
    /** The index of the period with this uid, or -1. */
    public abstract int b(Object uid);

    /** Fills period with the period at index and returns it. */
    public abstract k2_2 f(int index, k2_2 period);

    /** The uid of the period at index. */
    public abstract Object m(int index);

    /** Whether the timeline is empty. */
    public abstract boolean q();
}
