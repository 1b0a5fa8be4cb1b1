// Stands for ExoPlayer's FlacFrameReader.SampleNumberHolder under a renamed name.
package extractor;

/** The position a frame header check found. */
public final class SeekIndex {
    public long position;
}
