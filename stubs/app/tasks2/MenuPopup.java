// Stands for AppCompat's DropDownListView under a renamed name.
package app.tasks2;

import android.content.Context;
import android.widget.ListView;

/** The list shown in a drop-down popup. */
public class MenuPopup extends ListView {
    public MenuPopup(final Context context) {
        super(context);
    }
}
