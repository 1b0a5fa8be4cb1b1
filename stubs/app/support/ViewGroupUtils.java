// Stands for Material's ViewGroupUtils under a renamed name.
package app.support;

import android.graphics.Rect;
import android.view.View;

/** View geometry helpers. */
public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    /** The view's bounds in its own coordinates. */
    public static void fillRect(Rect rect, View view) {
        view.getDrawingRect(rect);
    }
}
