// Stands for AppCompat's ListPopupWindow under a renamed name.
package app.tasks2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/** A popup that shows a list made by createPopup. */
public abstract class PopupWindowHolder {
    public final Context context;
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupRunnable popupRunnable = new PopupRunnable(this);

    public PopupWindowHolder(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        this.context = context;
        this.popup = new StyledPopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Gives the popup its list, then lays out the showing popup again. */
    public void show() {
        if (popup.getContentView() == null) {
            popup.setContentView(createPopup(context, !popup.isFocusable()));
        }
        popup.update();
    }

    public void dismiss() {
        popup.dismiss();
    }

    /** Makes the list view of the popup. */
    public abstract MenuPopup createPopup(Context context, boolean hijackFocus);
}
