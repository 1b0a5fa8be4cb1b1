// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NativeLoaderFactory {
    public NativeLoaderFactory(RequestKeyBinding p0, RequestParamsBinding p1, ValueProvider p2, ValueProvider p3, Object p4, AdapterInfoFactory p5, ValueProvider p6, SetWrapperFactory p7, ValueProvider p8) {
    }
}
