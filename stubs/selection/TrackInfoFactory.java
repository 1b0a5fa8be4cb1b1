// Stands for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory under a renamed name.
package selection;

import lists.ItemList;

import media.FormatGroup;

/** Makes the track infos of a track group. */
public interface TrackInfoFactory {
    ItemList create(int rendererIndex, FormatGroup group, int[] formatSupports);
}
