// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package support;

import android.view.View;

/** Placeholder with only the members its callers use. */
public class Fragment {
    public View view;
}
