/*
 * Immutable pair of int start and end, with no ordering check.
 */
package app.ads;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
