// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.core2;

import android.content.res.Resources;

/** Placeholder with only the members its callers use. */
public class y_2 extends app.core2.u_2 {
    public y_2(Resources p0, Object p1) {
    }
}
