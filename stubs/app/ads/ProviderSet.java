// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.List;

/** Placeholder with only the members its callers use. */
public class ProviderSet implements ComponentProvider {
    public static int sizeHint;

    public static int DEFAULT_CAPACITY;

    public ProviderSet(List p0, List p1) {
    }

    public Object get() {
        return null;
    }
}
