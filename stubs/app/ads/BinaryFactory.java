// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class BinaryFactory {
    public BinaryFactory(Object p0, Object p1, int p2) {
    }

    public BinaryFactory(Object p0, RequestParamsBinding p1, int p2, int p3) {
    }
}
