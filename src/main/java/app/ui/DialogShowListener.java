/*
 * Recolours an AlertDialog's positive button to the bottom_tab_selected colour once the dialog is
 * shown.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalvodex.flash.callerscreen.caller.R;

/** Colours the alert's OK button in the app's accent once the alert shows. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public DialogShowListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton only returns the button once the dialog has been shown and its views built,
        // which is why this runs in onShow; the colour is resolved through the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.bottom_tab_selected));
    }
}
