// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package converters;

import adcore.AdCookie;
import adcore.AdEvent;

/** Placeholder with only the members its callers use. */
public class EventConverter {
    public static AdEvent toEvent(AdCookie p0) { return null;
    }
}
