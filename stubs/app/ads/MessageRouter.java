// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class MessageRouter {
    public Object attach(Object p0, Object p1, Object p2, Object p3, ForwardingCallback p4) {
        return null;
    }
}
