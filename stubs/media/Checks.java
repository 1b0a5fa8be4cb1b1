// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package media;

import app.ads.SampleSink;

/** Placeholder with only the members its callers use. */
public class Checks {
    public static void checkNotNull(SampleSink p0) {
    }

    public static void checkState(boolean p0) {
    }

    public static void checkArgument(Object p0, boolean p1) {
    }
}
