// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NativeAssemblyFactory {
    public NativeAssemblyFactory(ContextBinding p0, ValueProvider p1, Object p2, RequestKeyBinding p3, RequestParamsBinding p4, Object p5, ValueProvider p6, ConstantFactory p7, ConstantFactory p8, Object p9, Object p10, Object p11, Object p12) {
    }
}
