/*
 * Click handler shared by HomeActivity's permission dialogs; the mode given at construction picks
 * which settings screen, if any, opens after the dialog closes.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

/**
 * Buttons of Home's permission dialogs. Mode 0: MIUI "Allow" opens MIUI's permission editor for
 * this app; mode 1: overlay "Yes" opens the overlay-permission settings; mode 2: "Cancel". Each
 * closes its dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener(HomeActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first and unconditionally, so every mode closes the dialog even when nothing
        // is launched, including Cancel and any unknown mode.
        dialog.dismiss();
        switch (mode) {
            case 0: {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.putExtra("extra_pkgname", activity.getPackageName());
                // The MIUI action only resolves where MIUI provides it; checking resolveActivity
                // avoids an ActivityNotFoundException elsewhere, where the tap just closes the
                // dialog.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 1:
                // The package URI points the overlay settings straight at this app's entry.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
                break;
            default:
                break;
        }
    }
}
