// Stands for AppCompat's ForwardingListener under a renamed name.
package app.tasks2;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

import menu.MenuHelper;

/** Forwards a drag from a view into the popup menu it opens. */
public abstract class ActionBase extends ForwardingListener {
    public ActionBase(final View src) {
        super(src);
    }

    @Override
    public ShowableListMenu getPopup() {
        return createMenu();
    }

    @Override
    protected boolean onForwardingStarted() {
        return performItemClick();
    }

    @Override
    protected boolean onForwardingStopped() {
        return handleTouch();
    }

    /** The popup to forward into, or null. */
    public abstract MenuHelper createMenu();

    /** Opens the popup; true when forwarding may start. */
    public boolean performItemClick() {
        return super.onForwardingStarted();
    }

    /** Closes the popup; true when forwarding may stop. */
    public boolean handleTouch() {
        return super.onForwardingStopped();
    }
}
