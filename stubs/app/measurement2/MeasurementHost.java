// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Client side of the measurement service: runs queued calls against service, when one is bound. */
public class MeasurementHost {
    public String instanceId;
    public MeasurementService service;
    private final Random random = new Random();

    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return new HashMap();
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }

    public List getConditionalUserProperties(String origin, String prefix) {
        return new ArrayList();
    }

    /** Runs the task now; with no service bound the task falls back at once. */
    public void post(BaseTask task) {
        task.run();
    }

    public long generateEventId() {
        return random.nextLong();
    }
}
