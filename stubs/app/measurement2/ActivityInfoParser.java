// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class ActivityInfoParser extends ResultHolder {
    public Bundle awaitBundle(long p0) { return null;
    }

    public String awaitString(long p0) { return null;
    }
}
