/*
 * Dismisses a CustomDialog and reports -100 to a ResultCallback.
 */
package app.core;

import android.view.View;

import dialogs.CustomDialog;

public final class NegativeButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomDialog dialog;
    public final ResultCallback host;

    public NegativeButtonClickListener(CustomDialog customDialog, ResultCallback resultCallback, int variant) {
        this.variant = variant;
        this.dialog = customDialog;
        this.host = resultCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // -100 can never equal the zero-or-greater positions that AdapterItemClickListener passes
        // to the same callback type.
        this.host.onResult(-100);
    }
}
