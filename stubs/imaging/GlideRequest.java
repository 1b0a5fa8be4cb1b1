// Stands for Glide's generated request builder under a renamed name, handing on to RequestBuilder.
package imaging;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/** A Glide load: transform applies request options, into / C = show it in an ImageView. */
public final class GlideRequest {
    public final RequestBuilder builder;

    public GlideRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    public void into(ImageView view) {
        builder.into(view);
    }

    public void C(ImageView view) {
        builder.into(view);
    }

    public GlideRequest transform(Object options) {
        return options instanceof BaseRequestOptions ? new GlideRequest((RequestBuilder) builder.apply((BaseRequestOptions) options)) : this;
    }
}
