// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class StoreProvider {
    public StoreProvider(HostBinding p0, ValueProvider p1, ValueProvider p2, StorageProvider p3, RequestInfoProvider p4, ValueProvider p5, ConstantProvider p6, int p7) {
    }
}
