/*
 * Handles clicks for a CustomDialog: variants 0, 1 and 2 just dismiss it, and any other variant
 * acts as an outside-touch cancel. That path reads the theme's close-on-touch-outside setting once
 * and caches it in the dialog's own fields, so later clicks skip the styled-attribute lookup.
 */
package app.core;

import android.content.res.TypedArray;
import android.view.View;

import dialogs.CustomDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomDialog dialog;

    public DialogButtonClickListener(CustomDialog customDialog, int variant) {
        this.variant = variant;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CustomDialog customDialog = this.dialog;
        switch (variant) {
            case 0:
                customDialog.dismiss();
                return;
            case 1:
                customDialog.dismiss();
                return;
            case 2:
                customDialog.dismiss();
                return;
            default:
                // cancels on an outside touch when the theme allows closing on touch outside
                if (customDialog.cancelable && customDialog.isShowing()) {
                    // closeOnTouchOutsideResolved ensures the theme attribute is read only on the
                    // first outside touch; clearing it forces a fresh read.
                    if (!customDialog.closeOnTouchOutsideResolved) {
                        TypedArray array = customDialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Index 0 is the only attribute requested, and the default of true applies
                        // when the theme does not define it.
                        customDialog.closeOnTouchOutside = array.getBoolean(0, true);
                        // The TypedArray must be recycled once its value has been copied out,
                        // because it is pooled by the framework.
                        array.recycle();
                        customDialog.closeOnTouchOutsideResolved = true;
                    }
                    if (customDialog.closeOnTouchOutside) {
                        // cancel rather than dismiss is used so the dialog's cancel listener, if
                        // one is set, also fires.
                        customDialog.cancel();
                    }
                }
                return;
        }
    }
}
