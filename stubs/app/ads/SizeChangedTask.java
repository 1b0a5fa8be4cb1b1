// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SizeChangedTask implements Runnable {
    public SizeChangedTask(EventHandler p0, FrameListener p1, VideoSize p2, int p3) {
    }

    public void run() {
    }
}
