// Stands for Glide's shared option constants under a renamed name; read only to load the class.
package dimens;

import com.bumptech.glide.request.RequestOptions;

/** Shared option values. */
public final class DimensUtils {
    public static final RequestOptions themeValue = new RequestOptions();
    public static final RequestOptions config = new RequestOptions();
}
