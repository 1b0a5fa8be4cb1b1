// Stands for shapeofview's outline provider under a renamed name; kind 4 outlines a ShapeFrameLayout.
package outline;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.ShapeFrameLayout;

/** Gives a shape view's shadow the shape of its clip path. */
public final class ViewOutlineHelper extends ViewOutlineProvider {
    public final View view;
    public final int kind;

    public ViewOutlineHelper(final View view, final int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void getOutline(final View v, final Outline outline) {
        final ShapeFrameLayout shape = (ShapeFrameLayout) view;
        if (shape.clipPath.isEmpty() || shape.isInEditMode()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(shape.clipPath);
        } else if (shape.clipPath.isConvex()) {
            outline.setConvexPath(shape.clipPath);
        }
    }
}
