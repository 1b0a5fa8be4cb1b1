// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.core2;

import android.content.ContentResolver;
import android.net.Uri;

/** Placeholder with only the members its callers use. */
public class n_2 {
    public n_2(ContentResolver p0, Uri p1) {
    }
}
