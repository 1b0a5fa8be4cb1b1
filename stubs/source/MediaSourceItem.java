// Stands for ExoPlayer's MediaSource under a renamed name: the media item the served player loads.
package source;

import com.google.android.exoplayer2.MediaItem;

/** A source to play; the player builds the real MediaSource for its item. */
public final class MediaSourceItem {
    public final MediaItem mediaItem;

    public MediaSourceItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
