// Stands for ExoPlayer's SimpleExoPlayer under a renamed name, handing on to a served ExoPlayer 2.19.1.
package playback;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

import source.MediaSourceItem;

/** The video player; impl holds the player internals that the view reads. */
public final class SimplePlayer extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;
    public final PlayerImpl impl;

    public SimplePlayer(BlockedMessagesAdapter builder) {
        this(new ExoPlayer.Builder(builder.context).setTrackSelector(builder.trackSelectorSupplier.selector).build());
    }

    private SimplePlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        this.impl = new PlayerImpl(exoPlayer);
    }

    public void verifyApplicationThread() {
        impl.verifyApplicationThread();
    }

    /** Sets the source and prepares it, so playback starts when it is ready. */
    public void setMediaSource(MediaSourceItem source) {
        exoPlayer.setMediaItem(source.mediaItem);
        exoPlayer.prepare();
    }

    /** Hands the player's state changes and first frames on to listener. */
    public void addListener(final PlayerListener listener) {
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                listener.onPlaybackStateChanged(state);
                listener.onPlayerStateChanged(state, exoPlayer.getPlayWhenReady());
            }

            @Override
            public void onRenderedFirstFrame() {
                listener.onContentChanged();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listener.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                listener.onRepeatModeChanged(repeatMode);
            }
        });
    }
}
