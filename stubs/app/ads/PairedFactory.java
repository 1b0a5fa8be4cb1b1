// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class PairedFactory {
    public PairedFactory(SelectorAdapterBinding p0, ValueProvider p1) {
    }

    public PairedFactory(DelegateProvider p0, NativeSelectorBinding p1, int p2) {
    }
}
