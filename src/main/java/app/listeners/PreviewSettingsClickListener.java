/*
 * Sends the user from a dialog on the preview configuration screen to this app's system details
 * page, where permissions can be changed, and then finishes that screen. Both modes build the same
 * intent, so the mode makes no difference to the result.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

public final class PreviewSettingsClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PreviewConfigurationActivity activity;

    public PreviewSettingsClickListener(PreviewConfigurationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PreviewConfigurationActivity previewConfigurationActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The package: URI built from getPackageName() opens the details page for this app
                // rather than a list of apps.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + previewConfigurationActivity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                // Settings open in a task of their own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                previewConfigurationActivity.startActivity(intent);
                // finish() runs right after startActivity, so the preview screen closes while
                // settings is shown and is not resumed when the user comes back.
                previewConfigurationActivity.finish();
                return;
            default:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + previewConfigurationActivity.getPackageName()));
                intent2.addCategory("android.intent.category.DEFAULT");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                previewConfigurationActivity.startActivity(intent2);
                previewConfigurationActivity.finish();
                return;
        }
    }
}
