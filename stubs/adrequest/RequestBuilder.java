// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adrequest;

import android.os.Bundle;

/** Placeholder with only the members its callers use. */
public class RequestBuilder {
    public Object addExtras(Bundle p0) { return null;
    }
}
