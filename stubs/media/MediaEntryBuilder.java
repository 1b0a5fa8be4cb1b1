// Stands for ExoPlayer's MediaItem.Builder under a renamed name, handing on to the served one.
package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import playback.MediaEntry;

/** Builds a media item from its uri. */
public final class MediaEntryBuilder {
    public Uri uri;

    public MediaEntryBuilder(int unused) {
    }

    public MediaEntry build() {
        return new MediaEntry(new MediaItem.Builder().setUri(uri).build());
    }
}
