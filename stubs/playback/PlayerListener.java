// Stands for ExoPlayer's Player.Listener under a renamed name, with the 2.17 callbacks the player view implements.
package playback;

import java.util.List;

import metadata.MetadataEntry;
import selection.TrackSelections;
import source.TrackGroups;
import video.VideoDimensions;

/** Player events. SimplePlayer forwards the real player's state and first-frame events. */
public interface PlayerListener {
    /**
     * All callbacks are abstract here, unlike ExoPlayer, where they default to doing nothing, so
     * implementers define each.
     */
    void onAudioFocusLost();

    void onPlaybackStateChanged(int state);

    void onContentChanged();

    void onPlayerStateChanged(int playbackState, boolean playWhenReady);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onIsPlayingChanged(boolean isPlaying);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onPlayerError(PlaybackFailure error);

    void onSkipSilenceEnabledChanged(boolean enabled);

    void onAvailableCommandsChanged(CommandSet commands);

    /**
     * ExoPlayer passes boolean playWhenReady, then int reason; here the order is reversed.
     */
    void onPlayWhenReadyChanged(int state, boolean mediaItemTransition);

    void onContentCleared();

    void onEvents(EventFlags events);

    void onPlaybackParametersChanged(PlaybackParams value);

    void onAudioSessionIdChanged(int reason);

    void onCues(List cues);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onTracksInfoChanged(TrackInfoSet tracksInfo);

    void onMetadataChanged(ViewGroupHelper viewGroupHelper);

    void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections);

    void onSeekProcessed();

    void onVolumeChanged(float volume);

    void onPlayerErrorChanged(PlaybackFailure error);

    void onMetadata(MetadataEntry metadata);

    void onIsLoadingChanged(boolean loading);

    void onSurfaceSizeChanged(int width, int height);

    void onPlaylistMetadataChanged(MenuBuilderHost mediaMetadata);

    void onRepeatModeChanged(int repeatMode);

    void onVideoSizeChanged(VideoDimensions videoSize);

    void onMediaItemTransition(MediaEntry mediaItem, int reason);

    void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition);
}
