// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import com.google.android.exoplayer2.util.TimedValueQueue;
import render.RendererHolder;

/** Placeholder with only the members its callers use. */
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
