// Stands for Glide's shared request option constants under a renamed name.
package app.imaging;

import com.bumptech.glide.request.RequestOptions;

import app.config.LoadOption;
import app.imageload.LoadOptions;

/** Request options the theme grids share. */
public final class DimensUtils {
    public static final RequestOptions requestOptions = new RequestOptions();
    public static final LoadOptions defaultOptions = new LoadOptions();
    public static final RequestOptions THUMB_OPTION = new RequestOptions().centerCrop();
    public static final LoadOption BASE_OPTION = new LoadOption();
}
