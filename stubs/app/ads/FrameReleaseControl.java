// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class FrameReleaseControl {
    public Object timeSource;

    public int frameState;

    public Object lastRenderRealtimeUs;

    public void updateFrameState(int p0) {
    }

    public int getFrameReleaseAction(long p0, long p1, long p2, int p3, boolean p4, Object p5) { return 0;
    }
}
