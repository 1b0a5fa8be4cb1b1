/*
 * Closes the given dialog on any click; kind is stored but never read, so every kind behaves the
 * same.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of a dialog: closes it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
