// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class NativeAdListenerBundle {
    public NativeAdListenerBundle(ClickListeners p0, ImpressionListeners p1, LoadListeners p2, EventListeners p3, ExposureListeners p4, AppEventListeners p5, VideoListeners p6, RewardListeners p7, MetadataListeners p8, PaidEventListeners p9) {
    }
}
