/*
 * Handles the buttons of MannualPermissionActivity's permission dialog. Action 0 asks for the
 * required permissions again, and action 1 closes the activity. Every other code opens the system
 * app details page for this package.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.MannualPermissionActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final MannualPermissionActivity activity;

    public PermissionDialogClickListener(MannualPermissionActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int action = this.action;
        MannualPermissionActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.requestRequiredPermissions();
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            default: {
                // The "package" URI names this app, so the settings screen opens on its own
                // details page, where its permissions can be changed.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
                // The new-task flag starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
        }
    }

}
