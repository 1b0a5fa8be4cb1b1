// Stands for a renamed library internal (AppCompat CascadingMenuPopup hover runnable); a plain placeholder for the cases TypedDelegate names.
package o;

/** Opens the hovered item's sub-menu. */
public class g_2 implements Runnable {
    public final Object owner;
    public final app.work.h_2 next;
    public final q_2 item;
    public final app.work.o_2 menu;
    public final int kind;

    public g_2(Object owner, app.work.h_2 next, q_2 item, app.work.o_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
