// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ControllerProvider implements ComponentProvider {
    public ControllerProvider(ComponentProvider p0) {
    }

    public ControllerProvider(ControllerModule p0, ValueProvider p1, HandleInputProvider p2, AssetLoader p3, ProxyFactory p4, HandleOutputProvider p5, Object p6, ValueProvider p7, DelegatingProvider p8, ValueProvider p9) {
    }

    public Object get() {
        return null;
    }
}
