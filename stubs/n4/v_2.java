// Stands for a renamed library internal (AppCompat MenuPresenter.Callback); a plain placeholder for the cases TypedDelegate names.
package n4;

import app.work.o_2;

/** Told when a menu closes. */
public interface v_2 {
    void c(o_2 menu, boolean allMenusAreClosing);
}
