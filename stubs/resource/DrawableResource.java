// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package resource;

import android.graphics.drawable.AnimatedImageDrawable;

/** Placeholder with only the members its callers use. */
public class DrawableResource {
    public DrawableResource(int p0, AnimatedImageDrawable p1) {
    }
}
