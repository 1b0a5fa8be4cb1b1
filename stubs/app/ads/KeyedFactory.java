// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class KeyedFactory {
    public KeyedFactory(ComponentProvider p0, int p1) {
    }

    public KeyedFactory(ComponentProvider p0, int p1, int p2) {
    }
}
