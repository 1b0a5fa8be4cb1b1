// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class AssetFactory {
    public AssetFactory(ResponseConfigProvider p0, ResponseCallbacksProvider p1, Object p2, AdParamsProvider p3, Object p4) {
    }
}
