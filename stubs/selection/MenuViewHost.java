// Stands for ExoPlayer's DefaultTrackSelector.TextTrackInfo under a renamed name.
package selection;

import media.FormatGroup;

/** One text track of a group. */
public final class MenuViewHost {
    public final int trackIndex;
    public final String selectedAudioLanguage;

    public MenuViewHost(final int rendererIndex, final FormatGroup group, final int trackIndex,
            final SelectionParameters parameters, final int formatSupport, final String selectedAudioLanguage) {
        this.trackIndex = trackIndex;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
