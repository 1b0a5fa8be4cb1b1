// Stands for a renamed library internal (AppCompat MenuItemImpl); a plain placeholder for the cases TypedDelegate names.
package o;

/** A menu item. */
public class q_2 {
}
