// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.tasks2;

import menu.MenuBuilder;

/** Placeholder with only the members its callers use. */
public class DropdownPopup {
    public MenuBuilder menu;

    public Object menuView;

    public Object overflowPopup;

    public Object postedOpenRunnable;
}
