// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class BundleTask extends BaseTask {
    public BundleTask(MeasurementHost p0, Bundle p1, ActivityInfoParser p2, int p3) {
        super(p0, true);
    }
}
