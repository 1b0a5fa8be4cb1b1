// Stands for a renamed library internal (the ads session registry); a plain placeholder for the cases TypedDelegate names.
package app.ads;

import java.util.HashMap;
import java.util.Map;

/** Open ad sessions by id. */
public class gx0 {
    public final Map c = new HashMap();

    public static void a(gx0 registry, String sessionId) {
        registry.c.put(sessionId, new cx0());
    }
}
