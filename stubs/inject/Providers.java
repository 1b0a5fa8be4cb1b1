// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package inject;

import app.ads.ProviderSet;
import app.ads.ValueProvider;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class Providers {
    public static ValueProvider indexedVariant(ValueProvider p0, int p1, int p2) {
        return null;
    }

    public static ValueProvider indexed(ValueProvider p0, int p1) {
        return null;
    }

    public static ValueProvider combined(ValueProvider p0, ValueProvider p1, int p2) {
        return null;
    }

    public static ValueProvider fromSet(ProviderSet p0, int p1) {
        return null;
    }
}
