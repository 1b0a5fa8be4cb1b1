// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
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
