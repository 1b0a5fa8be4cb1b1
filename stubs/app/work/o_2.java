// Stands for a renamed library internal (AppCompat MenuBuilder); a plain placeholder for the cases TypedDelegate names.
package app.work;

import android.view.Menu;

/** A menu. */
public abstract class o_2 implements Menu {
}
