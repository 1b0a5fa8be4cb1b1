// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

import com.google.android.exoplayer2.util.TimedValueQueue;
import render.RendererHolder;

/** Plain holder of the fields its callers read. */
public class FrameRenderControl {
    public LongQueue presentationTimestamps;

    public TimedValueQueue streamOffsets;

    public FrameReleaseControl releaseControl;

    public long streamOffsetUs;

    public Object releaseInfo;

    public RendererHolder owner;

    public Object lastPresentationTimeUs;

    public TimedValueQueue videoSizes;

    public Object lastVideoSize;

    public FrameRenderControl(RendererHolder p0, FrameReleaseControl p1) {
    }
}
