// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SampleSink {
    public void sampleData(int p0, ByteReader p1) {
    }

    public void sampleMetadata(long p0, int p1, int p2, int p3, Object p4) {
    }

    public void format(TrackFormat p0) {
    }
}
