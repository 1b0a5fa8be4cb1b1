// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class TrackFormat {
    public int channelCount;

    public int sampleRate;

    public String mimeType;

    public Object selectionFlags;

    public Object language;

    public Object accessibilityChannel;

    public Object initializationData;

    public TrackFormat(FormatBuilder p0) {
    }
}
