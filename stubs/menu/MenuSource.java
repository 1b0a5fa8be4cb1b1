// Stands for AppCompat's MenuPopupHelper (the overflow popup) under a renamed name.
package menu;

/** Holds the popup of an overflow menu. */
public interface MenuSource {
    MenuHelper getPopup();
}
