// Stands for a library drawable that keeps tint callbacks to apply around its animation.
package graphics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** A drawable with tint callbacks. */
public abstract class CallbackDrawable extends Drawable {
    public final ArrayList callbacks = new ArrayList();
}
