// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package captions;

import app.ads.ByteReader;
import app.ads.SampleSink;

/** Placeholder with only the members its callers use. */
public class CaptionPayloads {
    public static void consume(long p0, ByteReader p1, SampleSink[] p2) {
    }
}
