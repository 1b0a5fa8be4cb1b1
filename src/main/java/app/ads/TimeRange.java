/*
 * Immutable labeled span holding long start and end values, with no ordering check.
 */
package app.ads;

public final class TimeRange {
    public final String label;
    public final long start;
    public final long end;

    public TimeRange(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
