/*
 * Handles the sound settings buttons by mode. Mode 0 goes back, 1 picks the notification sound,
 * and any other mode picks the call ringtone. Both pickers use the system ringtone picker,
 * preselect the current setting, and return with request codes 901 and 902, which the activity
 * must tell apart. Without permission to write system settings, the activity opens that permission
 * screen instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SoundNotificationActivity;

public final class SoundSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundNotificationActivity activity;

    public SoundSettingsClickListener(SoundNotificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                // The picker opens only when the app may write system settings. Otherwise
                // openWriteSettings runs and no picker opens, so the user must tap again after
                // granting.
                if (Settings.System.canWrite(activity)) {
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 2 is RingtoneManager.TYPE_NOTIFICATION, and silent and default entries
                    // are offered.
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                    intent.putExtra("android.intent.extra.ringtone.TITLE", "Select Notification Sound");
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    String current = Settings.System.getString(activity.getContentResolver(), "notification_sound");
                    // A missing system value becomes a null existing URI, so no entry is
                    // preselected.
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", current != null ? Uri.parse(current) : null);
                    activity.startActivityForResult(intent, 901);
                } else {
                    activity.openWriteSettings();
                }
                break;
            }
            default: {
                if (Settings.System.canWrite(activity)) {
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 1 is RingtoneManager.TYPE_RINGTONE, and the current value is read from
                    // the ringtone setting.
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                    intent.putExtra("android.intent.extra.ringtone.TITLE", "Select Call Ringtone");
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    String current = Settings.System.getString(activity.getContentResolver(), "ringtone");
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", current != null ? Uri.parse(current) : null);
                    activity.startActivityForResult(intent, 902);
                } else {
                    activity.openWriteSettings();
                }
                break;
            }
        }
    }
}
