// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ResponseFactory {
    public ResponseFactory(ValueProvider p0, PlatformAdapter p1, ValueProvider p2, ResponseSource p3) {
    }

    public ResponseFactory(ValueProvider p0, ResourceFactory p1, PlatformAdapter p2, HandlerFactory p3, int p4) {
    }
}
