// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.dimens;

import com.bumptech.glide.request.RequestOptions;

/** Placeholder with only the members its callers use; IMAGE_OPTIONS is empty, so applying it changes no load. */
public class DimensUtils {
    public static final RequestOptions IMAGE_OPTIONS = new RequestOptions();
    public static final RequestOptions config = new RequestOptions();
}
