// Stand-in for a Google measurement SDK internal (renamed); no tracking, nothing runs through it.
package app.measurement2;

/** Placeholder with only the members its callers use. */
public class PropertyTask extends BaseTask {
    public PropertyTask(MeasurementHost p0, String p1, String p2, Object p3) {
        super(p0, true);
    }
}
