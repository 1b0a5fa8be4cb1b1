// Stands for ExoPlayer's ExoPlayerImpl internals under a renamed name, handing on to a served ExoPlayer 2.19.1.
package playback;

import android.media.AudioTrack;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;

import analytics.DefaultCollector;
import com.google.common.collect.ImmutableList;
import upstream.BandwidthMeterImpl;
import util.HandlerHolder;

/** The player's internal state as the view reads it; volume and release reach the real player. */
public final class PlayerImpl {
    public final ExoPlayer player;
    public float volume = 1.0f;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final ListenerSet listeners = new ListenerSet();
    public AudioTrack sessionAudioTrack;
    public final LockManager noisyManager = new LockManager();
    public final StreamVolumeTracker streamVolumeTracker;
    public final LockManager wakeLockManager = new LockManager();
    public final LockManager wifiLockManager = new LockManager();
    public final InternalPlayer internalPlayer;
    public final HandlerHolder playbackHandler = new HandlerHolder();
    public final Object bandwidthMeter = new BandwidthMeterImpl();
    public final Object analyticsCollector = new DefaultCollector();
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot(1, null);
    public Surface ownedSurface;
    public ImmutableList currentCues = ImmutableList.of();

    public PlayerImpl(ExoPlayer player) {
        this.player = player;
        this.internalPlayer = new InternalPlayer(player);
        this.streamVolumeTracker = new StreamVolumeTracker(null);
    }

    public void verifyApplicationThread() {
    }

    /** Renderer message 2 to the audio renderers (type 1) is the volume. */
    public void sendRendererMessages(int trackType, int messageType, float value) {
        if (trackType == 1 && messageType == 2) {
            player.setVolume(value);
        }
    }

    public void removeSurfaceCallbacks() {
        player.clearVideoSurface();
    }

    /** The player's event listeners. */
    public static final class ListenerSet {
        public void sendEvent(int eventFlag, Object event) {
        }

        public void release() {
        }
    }

    /** A wake, wifi or noisy-audio lock. */
    public static final class LockManager {
        public void setEnabled(boolean enabled) {
        }
    }

    /** The playback thread's player: releasing it releases the real player. */
    public static final class InternalPlayer {
        public final ExoPlayer player;

        public InternalPlayer(ExoPlayer player) {
            this.player = player;
        }

        public boolean release() {
            player.release();
            return true;
        }
    }
}
