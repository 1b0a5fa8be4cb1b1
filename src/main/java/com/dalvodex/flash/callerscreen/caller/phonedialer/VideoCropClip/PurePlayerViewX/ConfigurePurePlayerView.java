/*
 * A FrameLayout that shows either a video through a PlayerView or a still image in a mask
 * ImageView, chosen by whether the stored path ends in ".mp4". The constructor inflates the layout
 * and finds the child views. initializePlayer builds a SimplePlayer once, and setVideoSource,
 * playRawResource or initializePlayer itself give it media; releasePlayer tears it down and nulls
 * the player fields. The view is the player's own listener, so onPlayerStateChanged and
 * onContentChanged switch the spinner, thumbnail, mask and player view as playback moves.
 * setVideoSource and playRawResource only reach a player that initializePlayer has already built;
 * otherwise setVideoSource just stores the path for initializePlayer to load later.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX;

import helpers.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

import logutil.MenuPresenterHolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.exoplayer2.ui.PlayerView;

import styleables.PlayerAttrs;

import callbacks.IndexedCallback;

import playback.AudioFocusManager;
import playback.BlockedMessagesAdapter;
import playback.CommandSet;
import playback.EventFlags;
import playback.LibraryInfo;
import playback.MediaEntry;
import playback.MenuBuilderHost;
import playback.PlaybackFailure;
import playback.PlaybackParams;
import playback.PlaybackPosition;
import playback.PlaybackSnapshot;
import playback.PlayerImpl;
import playback.PlayerListener;
import playback.SelectorSupplier;
import playback.SimplePlayer;
import playback.StreamVolumeTracker;
import playback.TimelineHolder;
import playback.TrackInfoSet;
import playback.ViewGroupHelper;
import playback.VolumeChangeEvent;

import source.MediaSourceItem;
import source.SourceFactory;
import source.TrackGroups;

import analytics.DefaultCollector;

import host.ActivityHost;

import app.util.AdReceiver;

import loaders.ScheduledLoadTask;

import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;

import runnables.DelayedRunnable;

import strings.ArgumentCheck;

import com.google.common.collect.ImmutableList;

import events.EventHub;

import app.tasks2.BackgroundTask;

import selection.TrackSelections;
import selection.TrackSelectorImpl;

import com.google.common.base.Preconditions;

import upstream.BandwidthMeterImpl;
import upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import media.MediaEntryBuilder;

import util.HandlerHolder;
import util.PlatformUtil;

import mediahelper.MediaSourceHelper;

import video.VideoDimensions;

import metadata.MetadataEntry;

import app.core2.TypedDelegate;

@SuppressLint("WrongConstant")
public class ConfigurePurePlayerView extends FrameLayout implements PlayerListener {
    /**
     * Turns a resolved path into a media source; setVideoSource and initializePlayer both use it.
     */
    public final MediaSourceHelper mediaSourceHelper = new MediaSourceHelper();
    /**
     * Null until initializePlayer runs and again after releasePlayer; setVideoSource,
     * playRawResource and releasePlayer check it before use.
     */
    public SimplePlayer player;
    public PlayerView playerView;
    /**
     * Last non-empty path passed to setVideoSource; its ".mp4" suffix decides between video and
     * image in several methods below.
     */
    public String videoPath;
    public TrackSelectorImpl trackSelector;
    /**
     * Set to true in the constructor and handed to setPlayWhenReady, so playback starts as soon as
     * the player is ready.
     */
    public final boolean autoPlay;
    public ProgressBar progressBar;
    /**
     * Shows the still image for paths that are not ".mp4", and is also made visible while
     * initializePlayer prepares a video.
     */
    public ImageView maskView;
    /**
     * Shown during buffering, idle and state 4 for ".mp4" or null paths, and hidden once the
     * player reports ready.
     */
    public ImageView thumbView;

    public final Context context;
    /**
     * Its target is set to the player in initializePlayer; onPlayerStateChanged requires that
     * target to be non-null when the state is ready.
     */
    public TypedDelegate logger;


    public ConfigurePurePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        new DelayedRunnable(18,this);
        autoPlay = true;

        if (attrs != null) {
            // Indices 0 and 1 are read and their results discarded; recycle must still run to hand
            // the TypedArray back to the framework.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, PlayerAttrs.VALUES);
            attributes.getDrawable(0);
            attributes.getInt(1, -1);
            attributes.recycle();
        }
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.icall_view_pure_player, this, true);
        maskView = (ImageView) findViewById(R.id.ivMaskView);
        maskView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        playerView = (PlayerView) findViewById(R.id.exoPlayerView);
        progressBar = (ProgressBar) findViewById(R.id.pBar);
        thumbView = (ImageView) findViewById(R.id.ivThumb);

        logger = new TypedDelegate(18);
        // Static reads whose values are not used
        ActivityHost activityHost = ActivityHost.DEFAULT;
        Object emptyTimeline = TimelineHolder.EMPTY;
        this.context = context;
    }

    /**
     * A null or empty path is ignored, so the previous path and visibilities stay. The suffix test
     * is case-sensitive: "clip.mp4" shows the player, while "clip.MP4" or "clip.gif" takes the
     * image branch. The video branch only swaps the source and does not call prepare.
     */
    public final void setVideoSource(String videoPathNew, boolean isKeyframePickEnabled) {
        if (!TextUtils.isEmpty(videoPathNew)) {
            videoPath = videoPathNew;
            if (videoPathNew.endsWith(".mp4")) {
                playerView.setVisibility(VISIBLE);
                maskView.setVisibility(GONE);
                if (player != null) {
                    player.setMediaSource(mediaSourceHelper.createSource(MediaSourceHelper.resolve(videoPathNew)));
                }

            } else {
                playerView.setVisibility(GONE);
                maskView.setVisibility(VISIBLE);
                // The cast requires the mask view to have been inflated with an Activity context;
                // any other context throws ClassCastException here.
                loadThumbnail((Activity) maskView.getContext(), isKeyframePickEnabled);
            }

        }
    }

    /**
     * The player and selector are built only on the first call; every call with a stored path sets
     * that path as the source again and prepares it.
     */
    public final void initializePlayer() {
        if (player == null) {
            // 1. Create a default TrackSelector
            trackSelector = new TrackSelectorImpl(context);
            BlockedMessagesAdapter builder = new BlockedMessagesAdapter(context);
            TrackSelectorImpl selector = trackSelector;
            // Each checkState throws if the builder is already marked built, so the supplier can
            // only be set before the builder is marked built.
            Preconditions.checkState(!builder.built);
            // Wraps the selector created above so the player uses this trackSelector.
            builder.trackSelectorSupplier = new SelectorSupplier(0, selector);
            Preconditions.checkState(!builder.built);
            builder.built = true;

            // 2. Create the player
            player = new SimplePlayer(builder);
            // The logger follows this player; the ready state requires it.
            logger.target = player;
            player.setRepeatMode(1);
            player.setPlayWhenReady(autoPlay);
            player.verifyApplicationThread();
            // Clamps 1.0 into the range 0 to 1, which leaves it at 1.0, so the player runs at full
            // volume.
            float volume = PlatformUtil.constrain(1.0f, 0.0f, 1.0f);
            PlayerImpl impl = player.impl;
            impl.verifyApplicationThread();
            // Apply full volume and notify listeners when it changes
            if (impl.volume != volume) {
                impl.volume = volume;
                impl.sendRendererMessages(1, 2, impl.audioFocusManager.volumeMultiplier * volume);
                impl.listeners.sendEvent(22, new VolumeChangeEvent(volume));
            }
            // Registering this view as listener is what drives onPlayerStateChanged and
            // onContentChanged below.
            player.addListener(this);
            playerView.setPlayer(player);
        }

        if (!TextUtils.isEmpty(videoPath)) {
            maskView.setVisibility(VISIBLE);
            // The path is resolved twice, once for this log line and once for the source.
            Log.i("DevPurePlayer", " 1 : " + MediaSourceHelper.resolve(videoPath));
            player.setMediaSource(mediaSourceHelper.createSource(MediaSourceHelper.resolve(videoPath)));
            // Without prepare the player stays in state 1, which onPlayerStateChanged logs as
            // STATE_IDLE.
            player.prepare();
        }
    }

    /**
     * The last "/" segment of the trimmed path must be an integer resource id, so "res/raw/12345"
     * yields id 12345 and a raw resource URI. A non-numeric segment or a null path throws, the
     * exception is printed, and the player's source stays unchanged. This method does not call
     * prepare.
     */
    public final void playRawResource(Context context, String rawResourcePath) {
        try {

            rawResourcePath = rawResourcePath.trim();

            String[] rawResourceSplit = rawResourcePath.split("/");
            Log.i("VideoPathUriVVV", " Final : " + Integer.parseInt(rawResourceSplit[rawResourceSplit.length - 1]));

            SourceFactory sourceFactory = new SourceFactory(new DataSourceFactory(context));

            Uri uri = RawResourceDataSource.buildRawResourceUri(Integer.parseInt(rawResourceSplit[rawResourceSplit.length - 1]));
            IndexedCallback creator = MediaEntry.CREATOR;
            MediaEntryBuilder mediaItemBuilder = new MediaEntryBuilder(1);
            mediaItemBuilder.uri = uri;

            MediaSourceItem videoSource = sourceFactory.createMediaSource(mediaItemBuilder.build());
            if (player != null) {
                player.setMediaSource(videoSource);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

    }

    // Releases the player and everything it holds, then drops the references
    public final void releasePlayer() {
        if (player != null) {
            player.verifyApplicationThread();
            PlayerImpl impl = player.impl;
            // The log line names the instance by identity hash plus the device info and the module
            // list, which is read under the LibraryInfo class lock.
            String hash = Integer.toHexString(System.identityHashCode(impl));
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            HashSet modules = LibraryInfo.registeredModules;
            String registeredModules;
            synchronized (LibraryInfo.class) {
                registeredModules = LibraryInfo.registeredModulesString;
            }
            // The nested sizeHint calls supply a starting capacity for the builder from the hash,
            // device info and module strings plus 36.
            StringBuilder message = ArgumentCheck.newBuilder(StringFormatter.sizeHint(registeredModules, StringFormatter.sizeHint(deviceInfo, StringFormatter.sizeHint(hash, 36))), "Release ", hash, " [ExoPlayerLib/2.17.1] [", deviceInfo);
            message.append("] [");
            message.append(registeredModules);
            message.append("]");
            Log.i("ExoPlayerImpl", message.toString());
            impl.verifyApplicationThread();
            // Below API 21 the player may hold a session AudioTrack, which is released and cleared
            // here.
            if (PlatformUtil.SDK_INT < 21) {
                AudioTrack audioTrack = impl.sessionAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    impl.sessionAudioTrack = null;
                }
            }
            impl.noisyManager.setEnabled(false);
            StreamVolumeTracker volumeTracker = impl.streamVolumeTracker;
            AdReceiver streamVolumeReceiver = volumeTracker.receiver;
            // A RuntimeException from unregistering is only logged, and the receiver is cleared
            // either way so it is not unregistered again.
            if (streamVolumeReceiver != null) {
                try {
                    volumeTracker.context.unregisterReceiver(streamVolumeReceiver);
                } catch (RuntimeException err) {
                    MenuPresenterHolder.warn("StreamVolumeManager", "Error unregistering stream volume receiver", err);
                }
                volumeTracker.receiver = null;
            }
            impl.wakeLockManager.setEnabled(false);
            impl.wifiLockManager.setEnabled(false);
            AudioFocusManager audioFocusManager = impl.audioFocusManager;
            // The listener is cleared before release so the focus manager has nothing left to call
            // back.
            audioFocusManager.listener = null;
            audioFocusManager.release();
            // When the internal player's release returns false, event 10 goes out first, because
            // after listeners.release no further events are delivered.
            if (!impl.internalPlayer.release()) {
                impl.listeners.sendEvent(10, new IndexedCallback(10));
            }
            impl.listeners.release();
            // A null token removes every pending callback and message on the playback handler.
            impl.playbackHandler.handler.removeCallbacksAndMessages(null);
            ((BandwidthMeterImpl) impl.bandwidthMeter).eventDispatcher.removeListener(impl.analyticsCollector);
            // The snapshot moves to state 1, resets the loading period to the current period, and
            // sets the buffered position to the current position with zero total buffered time.
            PlaybackSnapshot idleInfo = impl.playbackInfo.copyWithPlaybackState(1);
            impl.playbackInfo = idleInfo;
            PlaybackSnapshot snapshot = idleInfo.copyWithLoadingPeriod(idleInfo.periodId);
            impl.playbackInfo = snapshot;
            snapshot.bufferedPositionUs = snapshot.positionUs;
            impl.playbackInfo.totalBufferedDurationUs = 0L;
            DefaultCollector collector = (DefaultCollector) impl.analyticsCollector;
            HandlerHolder handlerHolder = collector.handler;
            // Throws NullPointerException if the analytics collector has no handler; otherwise a
            // task is posted to it.
            Preconditions.checkNotNull(handlerHolder);
            handlerHolder.handler.post(new ScheduledLoadTask(15, collector));
            impl.removeSurfaceCallbacks();
            Surface surface = impl.ownedSurface;
            if (surface != null) {
                surface.release();
                impl.ownedSurface = null;
            }
            impl.currentCues = ImmutableList.of();
            // Clearing both fields lets the next initializePlayer call build a new player, and the
            // null checks elsewhere skip the old one.
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Under the bus lock, looks up the event types this view subscribed to; when none are
        // recorded, a warning naming this class is logged instead.
        EventHub bus = EventHub.getDefault();
        synchronized (bus) {
            List types = (List) bus.typesBySubscriber.get(this);
            if (types != null) {
                for (Class type : (List<Class>) types) {
                    List subscriptions = (List) bus.subscriptionsByEventType.get(type);
                    if (subscriptions != null && subscriptions.size() > 0) {
                        Intrinsics.checkNotNull(subscriptions.get(0));
                        throw null;
                    }
                }
                bus.typesBySubscriber.remove(this);
            } else {
                bus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
    }

    @Override
    public final boolean isAttachedToWindow() {
        // The registration lookup's result is discarded; the return value comes only from the
        // superclass.
        EventHub bus = EventHub.getDefault();
        synchronized (bus) {
            bus.typesBySubscriber.containsKey(this);
        }
        return super.isAttachedToWindow();
    }

    /**
     * Does nothing for an empty path. With asyncLoad a new thread runs the background task for
     * this view; otherwise Glide loads the path straight into the mask, center-cropped and without
     * animation.
     */
    public final void loadThumbnail(Activity activity, boolean asyncLoad) {

        if (!TextUtils.isEmpty(videoPath)) {
            if (asyncLoad) {
                try {
                    Thread thread = new Thread(new BackgroundTask(this, 19, activity));
                    thread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                com.bumptech.glide.Glide.with(maskView.getContext()).load(videoPath).centerCrop().dontAnimate().into(maskView);
            }
        }

    }

    /**
     * Uses the same Glide chain as loadThumbnail, so the only transformation applied to the bitmap
     * is the center crop.
     */
    public void setBlurEffectForBitmap(Bitmap mainVideoKeyframe) {
        com.bumptech.glide.Glide.with(maskView.getContext()).load(mainVideoKeyframe).centerCrop().dontAnimate().into(maskView);
    }

    @Override
    public final void onAudioFocusLost() {
        // The result is discarded, so losing audio focus changes nothing in this view.
        isAttachedToWindow();
    }

    /**
     * State-driven visibility is handled in onPlayerStateChanged instead.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    /**
     * Traced by path: "a.mp4" shows the player and hides the mask; "a.jpg" hides the player and
     * shows the mask; a null path only makes the mask visible and leaves the player view as it
     * was.
     */
    @Override
    public final void onContentChanged() {
        if (videoPath != null) {
            if (videoPath.endsWith(".mp4")) {
                playerView.setVisibility(VISIBLE);
                maskView.setVisibility(GONE);
                return;
            } else {
                playerView.setVisibility(GONE);
            }
        }
        maskView.setVisibility(VISIBLE);
    }


    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        // For state 3, when both player and selector exist, checkNotNull throws if the logger has
        // no target, which initializePlayer always sets.
        isAttachedToWindow();
        // States 1, 2 and 3 are logged by name. For "a.jpg" in state 2 the thumbnail is hidden and
        // " : STATE_BUFFERING" is logged; for "a.mp4" it is shown. State 4 applies the same
        // thumbnail rule but returns before logging, as does any other state. The progress bar is
        // only ever hidden here.
        if (playbackState == 3) {
            TypedDelegate logger = this.logger;
            SimplePlayer player = this.player;
            TrackSelectorImpl trackSelector = this.trackSelector;
            if (player != null && trackSelector != null) {
                Intrinsics.checkNotNull(logger.target);
            }
        }
        String stateString;
        if (playbackState == 3) {
            stateString = " : STATE_READY";
            progressBar.setVisibility(GONE);
            thumbView.setVisibility(GONE);
        } else if (playbackState == 2) {
            stateString = " : STATE_BUFFERING";
            if (videoPath != null && !videoPath.endsWith(".mp4")) {
                thumbView.setVisibility(GONE);
            } else {
                thumbView.setVisibility(VISIBLE);
            }
        } else if (playbackState == 4) {
            if (videoPath != null && !videoPath.endsWith(".mp4")) {
                thumbView.setVisibility(GONE);
            } else {
                thumbView.setVisibility(VISIBLE);
            }
            return;
        } else if (playbackState == 1) {

            if (videoPath != null && !videoPath.endsWith(".mp4")) {
                thumbView.setVisibility(GONE);
            } else {
                thumbView.setVisibility(VISIBLE);
            }
            stateString = " : STATE_IDLE";

        } else {
            return;
        }

        Log.i("PurePlayerViewSet", stateString);

    }

    /**
     * The remaining callbacks are empty; only state and content changes affect this view.
     */
    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onPlayerError(PlaybackFailure error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int state, boolean mediaItemTransition1) {
    }

    @Override
    public final void onContentCleared() {
    }

    @Override
    public final void onEvents(EventFlags events) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams value) {
    }

    @Override
    public final void onAudioSessionIdChanged(int reason) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onTracksInfoChanged(TrackInfoSet tracksInfo) {
    }

    @Override
    public final void onMetadataChanged(ViewGroupHelper viewGroupHelper) {
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackFailure error) {
    }

    @Override
    public final void onMetadata(MetadataEntry metadata) {
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MenuBuilderHost mediaMetadata) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }

    /**
     * Position jumps are ignored; visibility depends only on the state and content callbacks
     * above.
     */
    @Override
    public final void onPositionDiscontinuity(int positionDiscontinuityReason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

}
