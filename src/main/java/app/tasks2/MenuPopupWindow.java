/*
 * Builds a menu popup whose items report hover enter and exit to an optional delegate. createPopup
 * makes a HoverMenuView with this window as its hover listener, so events go from the view to this
 * class and then to delegate. A class-level reflective lookup keeps setTouchModal on API 28 and
 * lower.
 */
package app.tasks2;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupWindowHolder implements MenuItemHoverListener {
    /**
     * Stays null on API 29 and up, or when the lookup fails.
     */
    public static Method setTouchModalMethod;
    /**
     * Optional; when null, hover events are dropped.
     */
    public MenuItemHoverListener delegate;

    static {
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
    }

    /**
     * The null passed to super takes the place of an attribute set.
     */
    public MenuPopupWindow(Context context, int i, int i2) {
        super(context, null, i, i2);
    }

    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuItemHoverListener menuItemCallback = this.delegate;
        if (menuItemCallback != null) {
            menuItemCallback.onItemHoverExit(menuBuilder, menuItem);
        }
    }

    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItemImpl) {
        MenuItemHoverListener menuItemCallback = this.delegate;
        if (menuItemCallback != null) {
            menuItemCallback.onItemHoverEnter(menuBuilder, menuItemImpl);
        }
    }

    @Override // app.tasks2.PopupWindowHolder
    public final MenuPopup createPopup(Context context, boolean z) {
        HoverMenuView hoverMenuView = new HoverMenuView(context, z);
        hoverMenuView.setHoverListener(this);
        return hoverMenuView;
    }
}
