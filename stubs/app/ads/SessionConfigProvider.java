// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SessionConfigProvider {
    public SessionConfigProvider(RequestInfoProvider p0, HostInfoProvider p1, Object p2, CacheStoreProvider p3, Object p4) {
    }
}
