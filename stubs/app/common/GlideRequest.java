// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.common;

import android.widget.ImageView;

/** Placeholder with only the members its callers use. */
public class GlideRequest {
    public void into(ImageView p0) {
    }

    public GlideRequest transform(Object p0) { return null;
    }
}
