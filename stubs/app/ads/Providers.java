// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class Providers {
    public static ComponentProvider cached(Object p0) { return null;
    }

    public static LazyValue lazy(ComponentProvider p0) { return null;
    }
}
