// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class Ac4FrameInfo {
    public int sampleRate;

    public int frameSize;

    public long sampleCount;
}
