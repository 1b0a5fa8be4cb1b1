// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ImageInfo extends ImageRef {
    public ImageInfo(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
}
