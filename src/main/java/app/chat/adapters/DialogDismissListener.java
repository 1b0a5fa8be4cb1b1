/*
 * Dismisses the dialog whose button was pressed.
 */
package app.chat.adapters;

import android.content.DialogInterface;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.MannualPermissionActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every mode ends in dismiss(), so which button was pressed does not change the outcome.
        switch (mode) {
            case 0 -> dialog.dismiss();
            default -> {
                int i = MannualPermissionActivity.START_STEP;
                dialog.dismiss();
            }
        }
    }
}
