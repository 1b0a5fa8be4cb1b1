// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class ActivityInfoParser extends ResultHolder {
    public Bundle awaitBundle(long p0) {
        return null;
    }

    public String awaitString(long p0) {
        return null;
    }
}
