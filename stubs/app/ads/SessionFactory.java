// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class SessionFactory {
    public SessionFactory(HostModule p0, RequestFactory p1, ValueProvider p2, ValueProvider p3, SharedInstance p4, ValueProvider p5, ValueProvider p6, int p7) {
    }

    public SessionFactory(Object p0, Object p1, PlatformAdapter p2, Object p3, Object p4, ValueProvider p5, int p6) {
    }
}
