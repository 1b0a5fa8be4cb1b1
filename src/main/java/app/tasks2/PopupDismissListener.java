package app.tasks2;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Removes a saved global layout listener from the owner view's tree observer when the popup
 * closes, so the listener stops running after dismissal.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final PopupMenuHelper owner;

    public PopupDismissListener(PopupMenuHelper popupMenuHelper, ViewTreeObserver.OnGlobalLayoutListener popupLayoutListener) {
        this.owner = popupMenuHelper;
        this.layoutListener = popupLayoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.ownerView.getViewTreeObserver();
        // If no observer is returned, the listener is left registered.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
