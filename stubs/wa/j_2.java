// Stands for Material's ViewOffsetHelper: b is the view's layout top, d the wanted top offset.
package wa;

import android.view.View;

/** Moves a view by a top offset from where it was laid out. */
public class j_2 {
    public final View view;
    public int b;
    public int d;

    public j_2(View view) {
        this.view = view;
        this.b = view.getTop();
    }

    public void a() {
        view.offsetTopAndBottom(d - (view.getTop() - b));
    }
}
