// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class StoreProvider {
    public StoreProvider(HostBinding p0, ValueProvider p1, ValueProvider p2, StorageProvider p3, RequestInfoProvider p4, ValueProvider p5, ConstantProvider p6, int p7) {
    }
}
