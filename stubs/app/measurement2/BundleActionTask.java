// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class BundleActionTask extends BaseTask {
    public BundleActionTask(MeasurementHost p0, Bundle p1, int p2) {
        super(p0, true);
    }
}
