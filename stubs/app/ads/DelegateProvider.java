// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class DelegateProvider implements ValueProvider {
    public Object get() { return null;
    }

    public static Object setDelegate(DelegateProvider p0, ValueProvider p1) { return null;
    }
}
