// Stands for AppCompat's AlertDialog.Builder under a renamed name.
package app.util;

import android.content.Context;
import android.content.DialogInterface;

/** Collects the alert's params and builds the dialog. */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertDialogParams params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public PromptDialog create() {
        PromptDialog dialog = new PromptDialog(context);
        dialog.setTitle(params.title);
        dialog.setMessage(params.message);
        dialog.setCancelable(params.cancelable);
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        return dialog;
    }
}
