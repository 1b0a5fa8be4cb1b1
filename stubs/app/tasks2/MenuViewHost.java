// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.tasks2;

/** Placeholder with only the members its callers use. */
public class MenuViewHost {
    public android.view.View anchorView;

    public boolean isShowing() { return false;
    }

    public void showPopup(int p0, int p1, boolean p2, boolean p3) {
    }
}
