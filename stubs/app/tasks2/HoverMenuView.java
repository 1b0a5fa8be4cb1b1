// Stands for AppCompat's MenuPopupWindow.MenuDropDownListView under a renamed name.
package app.tasks2;

import android.content.Context;

import androidx.appcompat.widget.MenuItemHoverListener;

/** A menu list that reports hovered items. */
public class HoverMenuView extends MenuPopup {
    public HoverMenuView(final Context context, final boolean hijackFocus) {
        super(context);
    }

    public void setHoverListener(final MenuItemHoverListener listener) {
    }
}
