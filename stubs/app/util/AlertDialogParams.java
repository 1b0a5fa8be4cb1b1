// Stands for AppCompat's AlertController.AlertParams under a renamed name.
package app.util;

import android.content.DialogInterface;

/** What the alert shows: title, message, buttons and whether it can be cancelled. */
public final class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
