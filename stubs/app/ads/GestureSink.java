// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class GestureSink {
    public void setGesture(GestureType p0, boolean p1) {
    }

    public void setTestMode(boolean p0) {
    }
}
