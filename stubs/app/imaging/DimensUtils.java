// Stands for Glide's shared request option constants under a renamed name.
package app.imaging;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** Request options the theme grids share. */
public final class DimensUtils {
    public static final RequestOptions requestOptions = new RequestOptions();
    public static final RequestOptions defaultOptions = new RequestOptions();
    public static final RequestOptions THUMB_OPTION = new RequestOptions().centerCrop();
    public static final BaseRequestOptions<?> BASE_OPTION = new RequestOptions();
}
