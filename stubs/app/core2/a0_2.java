// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.core2;

import android.net.Uri;
import java.io.InputStream;

/** Placeholder with only the members its callers use. */
public class a0_2 {
    public Object c(Class<Uri> p0, Class<InputStream> p1) { return null;
    }
}
