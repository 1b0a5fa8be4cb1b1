// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package inject;

import app.ads.ProviderSet;
import app.ads.ValueProvider;

/** Placeholder with only the members its callers use. */
public class Providers {
    public static ValueProvider indexedVariant(ValueProvider p0, int p1, int p2) { return null;
    }

    public static ValueProvider indexed(ValueProvider p0, int p1) { return null;
    }

    public static ValueProvider combined(ValueProvider p0, ValueProvider p1, int p2) { return null;
    }

    public static ValueProvider fromSet(ProviderSet p0, int p1) { return null;
    }
}
