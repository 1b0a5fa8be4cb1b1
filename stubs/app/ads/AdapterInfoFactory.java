// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class AdapterInfoFactory {
    public AdapterInfoFactory(RequestParamsBinding p0, AdapterIdBinding p1, Object p2, RequestInfoBinding p3, Object p4) {
    }
}
