// Stands for Material's CollapsingToolbarLayout with the internal state its offset listener updates.
package wa;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.WeakHashMap;

/** A collapsing toolbar layout exposing its offset, insets, scrim and text-helper state. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public int y;
    public r0.e2_2 A;
    public final ob.b_2 k = new ob.b_2();
    public Drawable p;
    private static final WeakHashMap<View, j_2> HELPERS = new WeakHashMap<>();

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    /** The offset helper kept on a child. */
    public static j_2 b(View child) {
        j_2 helper = HELPERS.get(child);
        if (helper == null) {
            helper = new j_2(child);
            HELPERS.put(child, helper);
        }
        return helper;
    }

    /** Redraws the scrims for the new offset. */
    public void d() {
        invalidate();
    }
}
