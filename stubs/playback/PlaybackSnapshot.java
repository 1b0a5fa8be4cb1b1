// Stands for ExoPlayer's PlaybackInfo under a renamed name.
package playback;

/** A snapshot of the playback state and positions. */
public final class PlaybackSnapshot {
    public final int playbackState;
    public final Object periodId;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackSnapshot(int playbackState, Object periodId) {
        this.playbackState = playbackState;
        this.periodId = periodId;
    }

    public PlaybackSnapshot copyWithPlaybackState(int state) {
        PlaybackSnapshot copy = new PlaybackSnapshot(state, periodId);
        copy.positionUs = positionUs;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedDurationUs = totalBufferedDurationUs;
        return copy;
    }

    /**
     * Ignores loadingPeriodId here, unlike ExoPlayer, whose copy stores it as the loading period.
     */
    public PlaybackSnapshot copyWithLoadingPeriod(Object loadingPeriodId) {
        return copyWithPlaybackState(playbackState);
    }
}
