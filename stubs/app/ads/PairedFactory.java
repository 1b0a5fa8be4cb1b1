// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class PairedFactory {
    public PairedFactory(SelectorAdapterBinding p0, ValueProvider p1) {
    }

    public PairedFactory(DelegateProvider p0, NativeSelectorBinding p1, int p2) {
    }
}
