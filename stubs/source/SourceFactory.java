// Stands for ExoPlayer's ProgressiveMediaSource.Factory under a renamed name.
package source;

import playback.MediaEntry;
import upstream.DataSourceFactory;

/** Makes a source for a media item. */
public final class SourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public SourceFactory(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSourceItem createMediaSource(MediaEntry entry) {
        return new MediaSourceItem(entry.mediaItem);
    }
}
