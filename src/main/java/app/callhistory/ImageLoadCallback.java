/*
 * Glide request listener that leaves Glide's normal handling in place. Both callbacks return
 * false, so a loaded bitmap is still set on its target and a failure still goes through Glide's
 * error handling.
 */
package app.callhistory;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener {
    /**
     * Chooses the branch in onResourceReady. Each branch expects a Bitmap resource, so the request
     * must be built with asBitmap, as CallButtonAdapter does.
     */
    public final int kind;

    public ImageLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                return false;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
