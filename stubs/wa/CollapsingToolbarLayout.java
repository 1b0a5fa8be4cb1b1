// Stands for Material's CollapsingToolbarLayout with the internal state its offset listener updates.
package wa;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** A collapsing toolbar layout exposing its offset, insets, scrim and text-helper state. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public int y;
    public r0.e2_2 A;
    public final ob.b_2 k = new ob.b_2();
    public Drawable p;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    /** The offset helper kept on a child. */
    public static j_2 b(View child) {
        j_2 helper = (j_2) child.getTag(com.google.android.material.R.id.view_offset_helper);
        if (helper == null) {
            helper = new j_2(child);
            child.setTag(com.google.android.material.R.id.view_offset_helper, helper);
        }
        return helper;
    }

    /** Redraws the scrims for the new offset. */
    public void d() {
        invalidate();
    }
}
