// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package recreate;

import java.lang.reflect.Method;

/** Placeholder with only the members its callers use. */
public class ActivityRecreator {
    public static Method stopActivityWithReason;

    public static StopActivity stopActivity;
}
