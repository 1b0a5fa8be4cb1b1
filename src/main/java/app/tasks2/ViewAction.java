/*
 * Action with two behaviours picked by mode: mode 0 works on a menu anchor's presenter and its
 * overflow popup; any other mode works on a spinner and a fixed popup helper. createMenu returns
 * the popup to drive, performItemClick opens it, and handleTouch closes or defers.
 */
package app.tasks2;

import android.view.View;

import menu.MenuHelper;
import menu.MenuSource;

public final class ViewAction extends ActionBase {
    public final Object view;
    public final View source;
    public final int mode;

    /**
     * owner becomes source, whose type depends on mode; target is returned by createMenu outside
     * mode 0.
     */
    public ViewAction(View owner, View anchorView, Object target, int i) {
        super(anchorView);
        this.mode = i;
        this.source = owner;
        this.view = target;
    }

    @Override // widget.ActionBase
    public final MenuHelper createMenu() {
        switch (this.mode) {
            case 0:
                MenuAnchor menuAnchor = (MenuAnchor) this.source;
                MenuSource menuSource = menuAnchor.presenter.overflowPopup;
                if (menuSource == null) {
                    // Returns null when no overflow popup has been recorded yet.
                    return null;
                }
                return menuSource.getPopup();
            default:
                return (PopupMenuHelper) this.view;
        }
    }

    @Override // widget.ActionBase
    public final boolean performItemClick() {
        switch (this.mode) {
            case 0:
                MenuAnchor menuAnchor = (MenuAnchor) this.source;
                menuAnchor.presenter.showOverflowMenu();
                return true;
            default:
                SpinnerView spinnerView = (SpinnerView) this.source;
                if (spinnerView.getInternalPopup().isShowing()) {
                    // An already showing popup is not shown again, but the click still counts as
                    // handled.
                    return true;
                }
                spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                return true;
        }
    }

    @Override // widget.ActionBase
    public final boolean handleTouch() {
        switch (this.mode) {
            case 0:
                MenuAnchor menuAnchor = (MenuAnchor) this.source;
                // While an open is still pending, the touch is not handled and the menu is left
                // alone.
                if (menuAnchor.presenter.postedOpenRunnable != null) {
                    return false;
                }
                menuAnchor.presenter.hideOverflowMenu();
                return true;
            default:
                super.handleTouch();
                return true;
        }
    }
}
