// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ClickHandlerFactory implements ComponentProvider {
    public ClickHandlerFactory(Object p0, Object p1, AdapterProvider p2, ResultProvider p3, QuadFactory p4, BiFactory p5, Object p6, ComponentProvider p7) {
    }

    public Object get() { return null;
    }
}
