// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class RequestInfoProvider implements ValueProvider {
    public RequestInfoProvider(HostContext p0) {
    }

    public static RequestInfo requestInfo(HostContext p0) {
        return null;
    }

    public Object get() {
        return null;
    }
}
