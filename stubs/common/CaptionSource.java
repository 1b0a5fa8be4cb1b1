// Stands for ExoPlayer's TsPayloadReader.TrackIdGenerator under a renamed name.
package common;

/** Generates caption track ids; language names the current one. */
public final class CaptionSource {
    public final int firstId;
    public int trackId = -1;
    public String language;

    public CaptionSource(int firstId) {
        this.firstId = firstId;
    }

    public void begin() {
        if (trackId == -1) {
            trackId = firstId;
        }
    }

    public void next() {
        trackId++;
        language = String.valueOf(trackId);
    }
}
