// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.util;

import android.view.Window.Callback;

/** Placeholder with only the members its callers use. */
public class j0_2 {
    public void s(app.work.o_2 p0) {
    }

    public Callback D() { return null;
    }
}
