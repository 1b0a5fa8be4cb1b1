// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class MultiSourceFactory {
    public MultiSourceFactory(ApplicationProvider p0, Object p1, ComponentProvider p2, ComponentProvider p3, SharedDispatcher p4, Object p5, Object p6, int p7) {
    }

    public MultiSourceFactory(Object p0, Object p1, ResponseConfigProvider p2, AdParamsProvider p3, ComponentProvider p4, Object p5, int p6) {
    }
}
