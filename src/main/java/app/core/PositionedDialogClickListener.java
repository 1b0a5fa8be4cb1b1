/*
 * Passes a position fixed at construction to a ResultCallback, then dismisses a PermissionDialog.
 */
package app.core;

import android.view.View;

import dialogs.PermissionDialog;

public final class PositionedDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final ResultCallback host;
    public final int position;
    public final PermissionDialog dialog;

    public PositionedDialogClickListener(ResultCallback resultCallback, int position, PermissionDialog permissionDialog, int variant) {
        this.variant = variant;
        this.host = resultCallback;
        this.position = position;
        this.dialog = permissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        // Unlike the other dialog listeners here, the callback runs first, so the dialog is still
        // showing while the receiver handles the position.
        this.host.onResult(position);
        this.dialog.dismiss();
    }
}
