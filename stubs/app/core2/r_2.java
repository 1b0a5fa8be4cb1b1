// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.core2;

import android.content.Context;

/** Placeholder with only the members its callers use. */
public class r_2 extends app.core2.u_2 {
    public r_2(Context p0, int p1) {
    }
}
