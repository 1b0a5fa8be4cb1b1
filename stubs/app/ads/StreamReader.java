// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

import media.CaptionSource;

/** Interface with only the members its callers use. */
public interface StreamReader {
    void consume(ByteReader p0);

    void seek();

    void packetFinished(boolean p0);

    void createTracks(ExtractorSink p0, CaptionSource p1);

    void packetStarted(int p0, long p1);
}
