// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ControllerProvider implements ComponentProvider {
    public ControllerProvider(ComponentProvider p0) {
    }

    public ControllerProvider(ControllerModule p0, ValueProvider p1, HandleInputProvider p2, AssetLoader p3, ProxyFactory p4, HandleOutputProvider p5, Object p6, ValueProvider p7, DelegatingProvider p8, ValueProvider p9) {
    }

    public Object get() { return null;
    }
}
