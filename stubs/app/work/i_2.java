// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.work;

import android.os.Handler;

/** Placeholder with only the members its callers use. */
public class i_2 {
    public Handler g;

    public I i;
}
