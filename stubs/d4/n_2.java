// Stands for Glide's RequestBuilder under its obfuscated name, handing on to the real one.
package d4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.imagecache.CachePolicy;
import app.imagecache.LoadError;
import app.imageload.LoadCallback;

/** A Glide load being built: y apply, H centerCrop, b dontAnimate, g error drawable, F load, E listener, f disk cache, C into. */
public final class n_2 extends app.requests.ImageRequest {
    public n_2(RequestBuilder builder) {
        super(builder);
    }

    public n_2 y(RequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    public n_2 H() {
        builder = (RequestBuilder) builder.centerCrop();
        return this;
    }

    public n_2 b() {
        builder = (RequestBuilder) builder.dontAnimate();
        return this;
    }

    public n_2 g(int drawableRes) {
        builder = (RequestBuilder) builder.error(drawableRes);
        return this;
    }

    public n_2 F(Object model) {
        builder = builder.load(model);
        return this;
    }

    public n_2 f(CachePolicy policy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(policy.strategy);
        return this;
    }

    public n_2 E(final LoadCallback callback) {
        builder = builder.listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                callback.onFailed(new LoadError(e));
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                callback.onLoaded(resource);
                return false;
            }
        });
        return this;
    }

    public void C(ImageView view) {
        builder.into(view);
    }
}
