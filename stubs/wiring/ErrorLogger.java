// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package wiring;

import app.ads.SetProvider;
import app.ads.ValueProvider;

/** Placeholder with only the members its callers use. */
public class ErrorLogger {
    public static ValueProvider single(ValueProvider p0, int p1, int p2) {
        return null;
    }

    public static ValueProvider mapped(ValueProvider p0, int p1) {
        return null;
    }

    public static ValueProvider forSet(SetProvider p0, int p1) {
        return null;
    }

    public static ValueProvider withExecutor(ValueProvider p0, ValueProvider p1, int p2) {
        return null;
    }
}
