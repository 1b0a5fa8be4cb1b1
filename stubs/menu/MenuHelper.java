// Stands for AppCompat's ShowableListMenu under a renamed name.
package menu;

import androidx.appcompat.view.menu.ShowableListMenu;

/** A menu shown as a list. */
public interface MenuHelper extends ShowableListMenu {
}
