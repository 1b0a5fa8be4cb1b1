// Stands for AppCompat's CascadingMenuPopup under a renamed name (its close-immediately flag).
package app.work;

/** A cascading menu popup. */
public class MenuViewHost {
    public boolean shouldCloseImmediately;
}
