// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NativeViewFactory implements ValueProvider {
    public NativeViewFactory(Object p0, Object p1, ValueProvider p2, NativeSelectorBinding p3, ConstantFactory p4, ConstantFactory p5, ValueProvider p6, ValueProvider p7) {
    }

    public Object get() {
        return null;
    }
}
