// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package j4;

import app.ads.ComponentProvider;
import app.ads.ProviderSet;

/** Placeholder with only the members its callers use. */
public class ProviderAdapters {
    public static ComponentProvider keyedPair(ComponentProvider p0, int p1, int p2) {
        return null;
    }

    public static ComponentProvider keyed(ComponentProvider p0, int p1) {
        return null;
    }

    public static ComponentProvider setOf(ProviderSet p0, int p1) {
        return null;
    }

    public static ComponentProvider withExecutor(ComponentProvider p0, Object p1, int p2) {
        return null;
    }
}
