// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ResponseFactory {
    public ResponseFactory(ValueProvider p0, PlatformAdapter p1, ValueProvider p2, ResponseSource p3) {
    }

    public ResponseFactory(ValueProvider p0, ResourceFactory p1, PlatformAdapter p2, HandlerFactory p3, int p4) {
    }
}
