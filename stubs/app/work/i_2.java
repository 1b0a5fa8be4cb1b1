// Stands for a renamed library internal (AppCompat CascadingMenuPopup); a plain placeholder for the cases TypedDelegate names.
package app.work;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A cascading popup: g its handler, i the shown sub-menus. */
public class i_2 {
    public Handler g;
    public List i = new ArrayList();
}
