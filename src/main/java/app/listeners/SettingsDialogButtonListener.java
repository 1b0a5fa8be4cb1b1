/*
 * Handles the two buttons of a dialog on the preview configuration screen. Both release the video
 * player and dismiss the dialog. Mode 0 saves a checkAllConService flag, turns off the torch,
 * saves the wallpaper and finishes with RESULT_OK. Any other mode turns off the torch and opens
 * ContactsOverviewActivity for a result. Each action runs only when the required permissions are
 * held; otherwise they are requested and the user has to press the button again.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

import calls.CallUtils;

public final class SettingsDialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final PreviewConfigurationActivity activity;

    public SettingsDialogButtonListener(PreviewConfigurationActivity previewConfigurationActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = previewConfigurationActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreviewConfigurationActivity previewConfigurationActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                previewConfigurationActivity.videoPlayer.releasePlayer();
                // The flag is written before the permission check, so it is stored even when
                // permissions are missing and the screen stays open.
                previewConfigurationActivity.prefs.putBoolean2("checkAllConService", Boolean.TRUE);
                if (CallUtils.hasRequiredPermissions(previewConfigurationActivity)) {
                    previewConfigurationActivity.turnOffTorch();
                    previewConfigurationActivity.saveWallpaper();
                    previewConfigurationActivity.setResult(Activity.RESULT_OK);
                    previewConfigurationActivity.finish();
                } else {
                    CallUtils.requestRequiredPermissions(previewConfigurationActivity);
                }
                dialog.dismiss();
                break;
            default:
                previewConfigurationActivity.videoPlayer.releasePlayer();
                previewConfigurationActivity.turnOffTorch();
                if (CallUtils.hasRequiredPermissions(previewConfigurationActivity)) {
                    previewConfigurationActivity.turnOffTorch();
                    // The image path is passed under the extra SetVideoURI, and the activity's
                    // requestCode identifies the result when it returns.
                    previewConfigurationActivity.startActivityForResult(new Intent(previewConfigurationActivity, (Class<?>) ContactsOverviewActivity.class).putExtra("SetVideoURI", previewConfigurationActivity.imagePath), previewConfigurationActivity.requestCode);
                } else {
                    CallUtils.requestRequiredPermissions(previewConfigurationActivity);
                }
                dialog.dismiss();
                break;
        }
    }
}
