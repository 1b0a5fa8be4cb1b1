// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NativeAssetsFactory {
    public NativeAssetsFactory(AdUnitParamsProvider p0, ResponseConfigProvider p1, ComponentProvider p2, ComponentProvider p3, Object p4, AssetFactory p5, ComponentProvider p6, SetWrapperProvider p7, ComponentProvider p8) {
    }
}
