// Stands for Material's BottomSheetBehavior with the inset state its window-insets listener updates.
package sheets;

/**
 * A bottom sheet behavior. w top inset, v bottom inset, m gesture bottom inset; o, p, q pad the
 * bottom, left and right by the insets; s, t, u set the left, right and top margins.
 */
public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    /** Recomputes the peek height for the new insets. */
    public void R() {
        setPeekHeight(getPeekHeight());
    }
}
