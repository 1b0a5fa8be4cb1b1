// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class FormatBuilder {
    public Object id;

    public Object channelCount;

    public int sampleRate;

    public Object language;

    public Object roleFlags;

    public Object peakBitrate;

    public Object averageBitrate;

    public Object selectionFlags;

    public Object accessibilityChannel;

    public Object initializationData;

    public void setMimeType(String p0) {
    }
}
