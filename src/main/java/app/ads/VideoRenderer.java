/*
 * Drives frame release for a video output. It holds a FrameRenderControl that queues presentation
 * timestamps and a FrameReleaseControl that returns an action for each frame. renderNext takes the
 * head timestamp, applies any pending stream offset and asks the release control for an action. It
 * then updates render state and notifies listeners through each listener's executor. Listeners sit
 * in a CopyOnWriteArraySet, so each loop walks a snapshot even while the set changes.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

import render.RendererHolder;
import setup.RendererParams;
import com.google.common.base.Preconditions;
import com.google.android.exoplayer2.util.Util;

public final class VideoRenderer {
    public static final SharedLock sharedLock = new SharedLock();
    public VideoFormat outputFormat;
    public RenderClock clock;

    public OutputSink sink;
    public Pair ownerRef;

    public final EventHandler eventHandler;
    public final TimeSource config;
    public final FrameReleaseControl renderer;
    public final FrameRenderControl frameBuffer;
    public int counter;
    public final Item mediaSource;
    public final CopyOnWriteArraySet listeners;
    public int state;

    /**
     * The release control gets this renderer's TimeSource before FrameRenderControl is built
     * around it. The event handler is registered as the first listener. A null media item makes
     * the constructor fail with NullPointerException.
     */
    public VideoRenderer(RendererParams params) {
        Context context = (Context) params.context;
        this.eventHandler = new EventHandler(this, context);
        
        this.config = (TimeSource) params.timeSource;
        FrameReleaseControl releaseControl = (FrameReleaseControl) params.releaseControl;
        this.renderer = releaseControl;
        releaseControl.timeSource = this.config;
        
        this.frameBuffer = new FrameRenderControl(new RendererHolder(this), releaseControl);
        
        Item item = (Item) params.item;
        Preconditions.checkNotNull(item);
        this.mediaSource = item;
        
        this.listeners = new CopyOnWriteArraySet();
        this.counter = 0;
        this.listeners.add(this.eventHandler);
    }

    /**
     * Does nothing unless state is 0 and at least one timestamp is queued. The head timestamp is
     * read in place and removed only when the action is between 0 and 4.
     */
    public static void renderNext(VideoRenderer videoRenderer, long positionUs, long realtimeUs) {
        if (videoRenderer.state != 0) {
            return;
        }
        FrameRenderControl renderControl = videoRenderer.frameBuffer;
        LongQueue timestamps = renderControl.presentationTimestamps;
        if (timestamps.size == 0) {
            return;
        }
        if (!(timestamps.size != 0)) {
            throw new NoSuchElementException();
        }
        
        // Peeks at the head entry of the timestamp queue without removing it.
        long presentationTimeUs = ((long[]) timestamps.values)[timestamps.head];
        // A stream offset queued for this timestamp replaces the current one only when it differs.
        // In that case frame state is set to 2 before the action is chosen with the new offset.
        Long streamOffset = (Long) renderControl.streamOffsets.poll(presentationTimeUs);
        FrameReleaseControl releaseControl = renderControl.releaseControl;
        if (streamOffset != null && streamOffset.longValue() != renderControl.streamOffsetUs) {
            renderControl.streamOffsetUs = streamOffset;
            releaseControl.updateFrameState(2);
        }
        
        // Actions 0 and 1 take the first branch and actions 2 to 4 the second. Any other value
        // returns with the timestamp still queued.
        int action = renderControl.releaseControl.getFrameReleaseAction(presentationTimeUs, positionUs, realtimeUs, renderControl.streamOffsetUs, false, renderControl.releaseInfo);
        RendererHolder owner = renderControl.owner;
        if (action == 0 || action == 1) {
            renderControl.lastPresentationTimeUs = presentationTimeUs;
            long longValue = Long.valueOf(timestamps.remove()).longValue();
            VideoSize size = (VideoSize) renderControl.videoSizes.poll(longValue);
            // A size is reported only when one was queued for this timestamp, is not UNSET and
            // differs from the last reported size. For example, two frames both tagged 1280x720
            // notify listeners once.
            if (size != null && !size.equals(VideoSize.UNSET) && !size.equals(renderControl.lastVideoSize)) {
                renderControl.lastVideoSize = size;
                VideoFormatBuilder builder = new VideoFormatBuilder();
                builder.width = size.width;
                builder.height = size.height;
                builder.setMimeType("video/raw");
                VideoFormat format = new VideoFormat(builder);
                VideoRenderer videoRenderer2 = (VideoRenderer) owner.target;
                videoRenderer2.outputFormat = format;
                Iterator it2 = videoRenderer2.listeners.iterator();
                while (it2.hasNext()) {
                    EventHandler handler = (EventHandler) it2.next();
                    FrameListener listener = handler.listener;
                    // Each size task runs on its own handler's executor, not on the calling
                    // thread.
                    handler.executor.execute(new SizeChangedTask(handler, listener, size, 0));
                }
            }
            // Frame state becomes 3, and the previous value decides whether listeners hear of it.
            // Code 1 is sent only on a move into state 3 from another state, and only when
            // ownerRef is set.
            int previousState = releaseControl.frameState;
            releaseControl.frameState = 3;
            ((SystemTimeSource) releaseControl.timeSource).getClass();
            // The render time is read from the elapsed-realtime clock in milliseconds and
            // converted to microseconds.
            releaseControl.lastRenderRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
            if (previousState != 3) {
                VideoRenderer videoRenderer3 = (VideoRenderer) owner.target;
                if (videoRenderer3.ownerRef != null) {
                    Iterator it3 = videoRenderer3.listeners.iterator();
                    while (it3.hasNext()) {
                        EventHandler handler2 = (EventHandler) it3.next();
                        FrameListener listener2 = handler2.listener;
                        handler2.executor.execute(new RunnableTask(handler2, listener2, 1));
                    }
                }
            }
            VideoRenderer videoRenderer4 = (VideoRenderer) owner.target;
            if (videoRenderer4.clock != null) {
                if (videoRenderer4.outputFormat == null) {
                    VideoFormatBuilder emptyBuilder = new VideoFormatBuilder();
                    new VideoFormat(emptyBuilder);
                }
                VideoRenderer videoRenderer5 = (VideoRenderer) owner.target;
                RenderClock renderClock = videoRenderer5.clock;
                ((SystemTimeSource) videoRenderer5.config).getClass();
                System.nanoTime();
                renderClock.getClass();
            }
            // Always throws: the frame output is missing.
            Preconditions.checkNotNull(null);
            throw null;
        } else {
            if (action == 2 || action == 3 || action == 4) {
                renderControl.lastPresentationTimeUs = presentationTimeUs;
                timestamps.remove();
                // In this branch listeners receive code 0 after the timestamp has been removed.
                Iterator it4 = ((VideoRenderer) owner.target).listeners.iterator();
                while (it4.hasNext()) {
                    EventHandler handler3 = (EventHandler) it4.next();
                    FrameListener listener3 = handler3.listener;
                    handler3.executor.execute(new RunnableTask(handler3, listener3, 0));
                }
                // Always throws: the frame output is missing.
                Preconditions.checkNotNull(null);
                throw null;
            }
        }
    }
}
