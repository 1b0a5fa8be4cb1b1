// Stands for AppCompat's ListPopupWindow.ResizePopupRunnable under a renamed name.
package app.tasks2;

/** Lays out its popup again. */
public final class PopupRunnable implements Runnable {
    private final PopupWindowHolder holder;

    public PopupRunnable(final PopupWindowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.show();
    }
}
