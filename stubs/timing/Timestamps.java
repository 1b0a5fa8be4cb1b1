// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package timing;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class Timestamps {
    public static void mark(Object p0, Bundle p1, String p2) {
    }
}
