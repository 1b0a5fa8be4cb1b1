// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class MultiProvider {
    public MultiProvider(HostBinding p0, RegistryBinding p1, ValueProvider p2, ValueProvider p3, StaticProvider p4, ValueProvider p5, ValueProvider p6, int p7) {
    }

    public MultiProvider(ValueProvider p0, ValueProvider p1, RequestInfoProvider p2, CacheStoreProvider p3, ValueProvider p4, ValueProvider p5, int p6) {
    }
}
