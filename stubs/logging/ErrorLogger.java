// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package logging;

import app.ads.ValueProvider;

/** Placeholder with only the members its callers use. */
public class ErrorLogger {
    public static ValueProvider forProviderFlag(ValueProvider p0, int p1, int p2) {
        return null;
    }

    public static ValueProvider forProvider(ValueProvider p0, int p1) {
        return null;
    }

    public static ValueProvider forPair(ValueProvider p0, ValueProvider p1, int p2) {
        return null;
    }

    public static ValueProvider forSet(Object p0, int p1) {
        return null;
    }
}
