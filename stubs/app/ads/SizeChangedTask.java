// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SizeChangedTask implements Runnable {
    public SizeChangedTask(EventHandler p0, FrameListener p1, VideoSize p2, int p3) {
    }
}
