// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class NativeLoaderFactory {
    public NativeLoaderFactory(RequestKeyBinding p0, RequestParamsBinding p1, ValueProvider p2, ValueProvider p3, Object p4, AdapterInfoFactory p5, ValueProvider p6, SetWrapperFactory p7, ValueProvider p8) {
    }
}
