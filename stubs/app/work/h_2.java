// Stands for a renamed library internal (AppCompat CascadingMenuPopup.CascadingMenuInfo); a plain placeholder for the cases TypedDelegate names.
package app.work;

/** A shown sub-menu: b is its menu. */
public class h_2 {
    public o_2 b;
}
