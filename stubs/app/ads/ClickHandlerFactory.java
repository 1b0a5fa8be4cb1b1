// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ClickHandlerFactory implements ComponentProvider {
    public ClickHandlerFactory(Object p0, Object p1, AdapterProvider p2, ResultProvider p3, QuadFactory p4, BiFactory p5, Object p6, ComponentProvider p7) {
    }

    public Object get() {
        return null;
    }
}
