// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ConfiguratorFactory {
    public ConfiguratorFactory(ComponentProvider p0, ComponentProvider p1, Object p2, ComponentProvider p3, Object p4, ComponentProvider p5, Object p6, Object p7, Object p8, ComponentProvider p9, int p10) {
    }
}
