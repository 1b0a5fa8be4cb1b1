// Stands for Glide's generated request builder under a renamed name, handing on to RequestBuilder.
package app.common;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/** A Glide load: transform applies request options, into shows it in an ImageView. */
public class GlideRequest {
    public final RequestBuilder builder;

    public GlideRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    public void into(ImageView view) {
        builder.into(view);
    }

    public GlideRequest transform(Object options) {
        return options instanceof BaseRequestOptions ? new GlideRequest((RequestBuilder) builder.apply((BaseRequestOptions) options)) : this;
    }
}
