// Stands for AppCompat's AlertDialog under a renamed name.
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The alert that AlertDialogBuilder creates. */
public final class PromptDialog extends AlertDialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
