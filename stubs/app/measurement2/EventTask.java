// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class EventTask extends BaseTask {
    public EventTask(MeasurementHost p0, String p1, String p2, Bundle p3) {
        super(p0, true);
    }
}
