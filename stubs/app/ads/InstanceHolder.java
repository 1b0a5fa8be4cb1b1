// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class InstanceHolder {
    public Object instance;

    public InstanceHolder(int p0, NativeAdResult p1) {
    }
}
