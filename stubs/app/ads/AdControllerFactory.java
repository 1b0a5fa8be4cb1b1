// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class AdControllerFactory {
    public AdControllerFactory(Object p0, Object p1, JsonProvider p2, WebViewProvider p3, ResultProvider p4, Object p5, ComponentProvider p6, ComponentProvider p7, ComponentProvider p8, ResponseConfigProvider p9, AppContextProvider p10, Object p11, ComponentProvider p12, ComponentProvider p13, Object p14, ComponentProvider p15, Object p16, Object p17, Object p18, ComponentProvider p19) {
    }
}
