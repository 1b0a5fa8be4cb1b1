/*
 * Animates a view's size by rewriting its layout width and height on each frame.
 * applyTransformation gets both sizes from StringFormatter.interpolate, using the stored start and
 * end values and the interpolated time, truncates them to int, and calls requestLayout so the next
 * layout pass uses them.
 */
package app.listeners2;

import app.util.StringFormatter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

public final class ResizeAnimation extends Animation {

    public final float fromHeight;
    public final float fromWidth;
    public final float toHeight;
    public final float toWidth;
    public final View view;

    /**
     * Argument order is start width, start height, end width, end height.
     */
    public ResizeAnimation(final TextView view, final float n, final float n2, final float n3, final float n4) {
        this.toHeight = n4;
        this.toWidth = n3;
        this.fromHeight = n2;
        this.fromWidth = n;
        this.view = view;
    }

    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        final int height = (int) StringFormatter.interpolate(this.toHeight, this.fromHeight, n, this.fromHeight);
        final int width = (int) StringFormatter.interpolate(this.toWidth, this.fromWidth, n, this.fromWidth);
        // The view must already have layout params, or the assignments below throw
        // NullPointerException.
        final ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        this.view.requestLayout();
    }
}
