// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class BundleTask extends BaseTask {
    public BundleTask(MeasurementHost p0, Bundle p1, ActivityInfoParser p2, int p3) {
        super(p0, true);
    }
}
