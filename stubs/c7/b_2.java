// Stands for a renamed library internal (datatransport SchedulerConfig); a plain placeholder for the cases TypedDelegate names.
package c7;

import java.util.Map;

/** Upload scheduling per priority. */
public class b_2 {
    public final f7.a_2 clock;
    public final Map configs;

    public b_2(f7.a_2 clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
