/*
 * Opens a settings screen chosen by the variant, then dismisses a PermissionDialog. Variants 0, 1,
 * 2 and 4 each pass a hard-coded package name and activity class name for a vendor
 * startup-management screen to SettingsLauncher.openActivity. Variant 3 and any other value call
 * SettingsLauncher.openAppSettings instead.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;

import helpers.SettingsLauncher;
import dialogs.PermissionDialog;

public final class SettingsShortcutClickListener implements View.OnClickListener {
    public final int variant;
    public final Activity activity;
    public final PermissionDialog dialog;

    public SettingsShortcutClickListener(SettingScreenFragment settingScreenFragment, PermissionDialog permissionDialog, int variant) {
        this.variant = variant;
        // The fragment is stored as an Activity, which compiles only because SettingScreenFragment
        // is an Activity subclass.
        this.activity = settingScreenFragment;
        this.dialog = permissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        PermissionDialog permissionDialog = this.dialog;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                // The package and class strings must match an installed component exactly, and
                // SettingsLauncher decides what happens when they do not.
                SettingsLauncher.openActivity(activity, "com.gionee.softmanager", "com.gionee.softmanager.MainActivity");
                permissionDialog.dismiss();
                return;
            case 1:
                SettingsLauncher.openActivity(activity, "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                permissionDialog.dismiss();
                return;
            case 2:
                SettingsLauncher.openActivity(activity, "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                permissionDialog.dismiss();
                return;
            case 3:
                // Variant 3 and the default branch take the same path, so any unknown variant ends
                // up on the screen that openAppSettings opens.
                SettingsLauncher.openAppSettings(activity);
                permissionDialog.dismiss();
                return;
            case 4:
                SettingsLauncher.openActivity(activity, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                permissionDialog.dismiss();
                return;
            default:
                SettingsLauncher.openAppSettings(activity);
                permissionDialog.dismiss();
                return;
        }
    }
}
