// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package helpers;

import android.widget.ImageView;

/** Placeholder with only the members its callers use. */
public class ImageRequest {
    public void into(ImageView p0) {
    }
}
