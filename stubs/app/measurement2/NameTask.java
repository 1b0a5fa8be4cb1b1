// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

/** Placeholder with only the members its callers use. */
public class NameTask extends BaseTask {
    public NameTask(MeasurementHost p0, String p1, int p2) {
        super(p0, true);
    }
}
