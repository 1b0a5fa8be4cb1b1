// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class SessionConfigProvider {
    public SessionConfigProvider(RequestInfoProvider p0, HostInfoProvider p1, Object p2, CacheStoreProvider p3, Object p4) {
    }
}
