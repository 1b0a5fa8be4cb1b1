// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package captions;

import app.ads.ByteReader;
import app.ads.SampleSink;

/** Placeholder with only the members its callers use. */
public class CaptionPayloads {
    public static void consume(long p0, ByteReader p1, SampleSink[] p2) {
    }
}
