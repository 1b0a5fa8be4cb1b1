// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
public class RequestContext {
    public Info info;

    public RequestContext(RequestInfo p0, String p1, DeviceInfo p2, DisplayInfo p3, String p4) {
    }
}
