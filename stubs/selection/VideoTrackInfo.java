// Stands for ExoPlayer's DefaultTrackSelector.VideoTrackInfo under a renamed name.
package selection;

import media.FormatGroup;

/** One video track of a group and whether it fits the viewport. */
public final class VideoTrackInfo {
    public final int trackIndex;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(final int rendererIndex, final FormatGroup group, final int trackIndex,
            final SelectionParameters parameters, final int formatSupport, final int mixedMimeTypeSupport,
            final boolean isSuitableForViewport) {
        this.trackIndex = trackIndex;
        this.isWithinMaxConstraints = isSuitableForViewport;
    }
}
