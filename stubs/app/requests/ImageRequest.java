// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.requests;

import app.common.GlideRequest;

/** Placeholder with only the members its callers use. */
public class ImageRequest {
    public GlideRequest set(Object p0, long p1) { return null;
    }
}
