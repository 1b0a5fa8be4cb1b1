// Stands for ExoPlayer's FlacStreamMetadata under a renamed name.
package extractor;

/** A stream's end and the minimum frame length to skip between searches. */
public final class SeekTable {
    public long fileEnd;
    public int seekLength;
}
