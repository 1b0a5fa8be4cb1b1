// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class FrameReleaseControl {
    public Object timeSource;

    public int frameState;

    public Object lastRenderRealtimeUs;

    public void updateFrameState(int p0) {
    }

    public int getFrameReleaseAction(long p0, long p1, long p2, long p3, boolean p4, Object p5) {
        return 0;
    }
}
