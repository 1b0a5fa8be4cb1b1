// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RequestInfo {
    public RequestInfo(RuntimeConfig p0, String p1, VersionInfo p2, TrackingInfo p3, String p4) {
    }
}
