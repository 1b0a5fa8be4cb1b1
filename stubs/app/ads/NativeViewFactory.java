// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class NativeViewFactory implements ValueProvider {
    public NativeViewFactory(Object p0, Object p1, ValueProvider p2, NativeSelectorBinding p3, ConstantFactory p4, ConstantFactory p5, ValueProvider p6, ValueProvider p7) {
    }

    public Object get() { return null;
    }
}
