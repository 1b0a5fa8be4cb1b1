// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package reporting;

import reportmodel.ReportEntry;
import tasks.IdTaskHolder;

/** Placeholder with only the members its callers use. */
public class ReportQueue {
    public RetryState retryState;

    public int ratePerMinute;

    public double backoffBase;

    public void send(ReportEntry p0, IdTaskHolder p1) {
    }

    public double retryExponent() { return 0;
    }
}
