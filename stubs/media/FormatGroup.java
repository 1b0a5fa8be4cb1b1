// Stands for ExoPlayer's TrackGroup under a renamed name.
package media;

import player.FormatWrapper;

/** A group of tracks: their formats. */
public class FormatGroup {
    public final int length;
    public final FormatWrapper[] formats;

    public FormatGroup(final FormatWrapper... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
