// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ControllerModule {
    public ControllerModule(StorageProvider p0, RequestInfoProvider p1, ValueProvider p2, HandleProvider p3, ViewBinding p4, SessionConfigProvider p5, ValueProvider p6, ListenerSetProvider p7, ValueProvider p8) {
    }
}
