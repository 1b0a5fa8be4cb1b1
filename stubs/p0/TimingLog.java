// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package p0;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class TimingLog {
    public static void stamp(Object p0, Bundle p1, String p2) {
    }
}
