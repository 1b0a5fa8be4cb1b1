// Stands for AndroidX WrappedDrawableApi14 under a renamed name.
package tint;

import android.graphics.drawable.Drawable;

/** A drawable that wraps another for tinting. */
public abstract class TintWrapperDrawable extends Drawable implements TintWrapper {
}
