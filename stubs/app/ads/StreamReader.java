// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import media.CaptionSource;

/** Placeholder with only the members its callers use. */
public interface StreamReader {
    void consume(ByteReader p0);

    void seek();

    void packetFinished(boolean p0);

    void createTracks(ExtractorSink p0, CaptionSource p1);

    void packetStarted(int p0, long p1);
}
