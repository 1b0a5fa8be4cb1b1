// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RequestInfoProvider implements ValueProvider {
    public RequestInfoProvider(HostContext p0) {
    }

    public static RequestInfo requestInfo(HostContext p0) { return null;
    }

    public Object get() { return null;
    }
}
