// Stands for Material's BottomSheetBehavior with the state setter and view reference its listener uses.
package app.widget;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/** A bottom sheet: U holds the sheet view once laid out; L sets the state. */
public class BottomSheetBehavior<V extends View>
        extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public WeakReference<V> U;

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        U = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Sets the sheet's state. */
    public void L(final int state) {
        setState(state);
    }
}
