// Stands for a renamed library internal (AppCompat MenuPresenter.Callback open); a plain placeholder for the cases TypedDelegate names.
package d6;

import app.work.o_2;

/** Told when a sub-menu opens. */
public interface b_2 {
    boolean q(o_2 menu);
}
