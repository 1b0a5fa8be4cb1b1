// Stands for Glide's RequestBuilder under a renamed name, handing on to the real one.
package app.requests;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Option;

import imaging.GlideRequest;

/** A Glide load being built; set applies an option such as the video frame. */
public class ImageRequest {
    public RequestBuilder builder;

    public ImageRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    public GlideRequest set(Object option, long value) {
        return new GlideRequest((RequestBuilder) builder.set((Option<Long>) option, value));
    }
}
