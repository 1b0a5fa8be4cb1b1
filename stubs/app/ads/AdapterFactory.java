// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class AdapterFactory implements ValueProvider {
    public AdapterFactory(HolderWrapper p0, int p1, int p2) {
    }

    public AdapterFactory(ValueProvider p0, int p1) {
    }

    public Object get() { return null;
    }
}
