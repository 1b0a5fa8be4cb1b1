// Stands for AppCompat's AppCompatSpinner.DropdownPopup under a renamed name.
package app.tasks2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import menu.MenuHelper;

/** A spinner's drop-down list; ownerView is the spinner. */
public class PopupMenuHelper extends ListPopupWindow implements MenuHelper {
    public View ownerView;

    public PopupMenuHelper(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the list with the spinner's text direction and alignment. */
    public void show(final int textDirection, final int textAlignment) {
        show();
        final ListView list = getListView();
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
    }
}
