// Stands for AppCompat's ListPopupWindow: a() whether it shows, c its list.
package app.tasks2;

import android.widget.ListView;
import android.widget.PopupWindow;

/** A drop-down list popup. */
public class g2_2 extends PopupWindow {
    public ListView c;

    public boolean a() {
        return isShowing();
    }
}
