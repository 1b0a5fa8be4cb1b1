// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class NativeAssetsFactory {
    public NativeAssetsFactory(AdUnitParamsProvider p0, ResponseConfigProvider p1, ComponentProvider p2, ComponentProvider p3, Object p4, AssetFactory p5, ComponentProvider p6, SetWrapperProvider p7, ComponentProvider p8) {
    }
}
