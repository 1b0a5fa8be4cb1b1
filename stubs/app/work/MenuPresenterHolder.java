// Stands for AppCompat's CascadingMenuPopup.CascadingMenuInfo under a renamed name.
package app.work;

import androidx.appcompat.view.menu.MenuBuilder;

/** One shown level of a cascading menu. */
public class MenuPresenterHolder {
    public MenuBuilder menu;
}
