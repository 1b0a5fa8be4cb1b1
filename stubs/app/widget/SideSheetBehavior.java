// Stands for Material's SideSheetBehavior with the state setter and view reference its listener uses.
package app.widget;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/** A side sheet: p holds the sheet view once laid out; y sets the state. */
public class SideSheetBehavior<V extends View>
        extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public WeakReference<V> p;

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        p = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Sets the sheet's state. */
    public void y(final int state) {
        setState(state);
    }
}
