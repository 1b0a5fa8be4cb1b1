// Stands for AppCompat's MenuItemHoverListener/MenuBuilder callback pair.
package app.tasks2;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** Hears menu item selection and hover. */
public interface MenuItemCallback {
    void onItemSelected(MenuBuilder menu, MenuItem item);

    void onItemHover(MenuBuilder menu, MenuItemImpl item);
}
