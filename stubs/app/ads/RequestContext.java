// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RequestContext {
    public Info info;

    public RequestContext(RequestInfo p0, String p1, DeviceInfo p2, DisplayInfo p3, String p4) {
    }
}
