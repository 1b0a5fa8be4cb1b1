// Stands for a renamed library internal (AppCompat MenuItemHoverListener); a plain placeholder for the cases TypedDelegate names.
package z1;

import android.view.MenuItem;

import app.work.o_2;

/** Told when a menu item gains or loses hover. */
public interface c_2 {
    void e(o_2 menu, MenuItem item);

    void g(o_2 menu, o.q_2 item);
}
