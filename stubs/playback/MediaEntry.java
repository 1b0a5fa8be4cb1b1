// Stands for ExoPlayer's MediaItem under a renamed name, holding the served MediaItem.
package playback;

import com.google.android.exoplayer2.MediaItem;

import callbacks.IndexedCallback;

/** A media item to play. */
public final class MediaEntry {
    public static final IndexedCallback CREATOR = new IndexedCallback(0);
    public final MediaItem mediaItem;

    public MediaEntry(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
