// Stands for ExoPlayer's BinarySearchSeeker.TimestampSearchResult under a renamed name.
package app.util;

/** Where a seek search goes next: -1 earlier, -2 later, 0 found at position. */
public final class SeekResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult of(long position) {
        return new SeekResult(0, -9223372036854775807L, position);
    }
}
