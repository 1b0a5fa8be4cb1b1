/*
 * Handles the buttons of HomeActivity's exit dialog. Action 0 dismisses the dialog and leaves the
 * app running. Every other code finishes every activity in the task's affinity, then ends the
 * whole process.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final HomeActivity activity;

    public ExitDialogClickListener(HomeActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int action = this.action;
        HomeActivity activity = this.activity;
        switch (action) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                activity.finishAffinity();
                // finishAffinity only closes activities; System.exit(0) also stops the process, so
                // no static state survives.
                System.exit(0);
                return;
            }
        }
    }

}
