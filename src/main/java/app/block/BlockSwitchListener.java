/*
 * Saves or applies a switch change, with kind choosing the target. Kinds 0 and 1 write the
 * international-call and unknown-number flags of a BlockSettingsFragment and commit them at once.
 * Any other kind treats target as a SettingScreenFragment and changes Do Not Disturb through
 * NotificationManager.
 */
package app.block;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.CompoundButton;

import app.storage.PrefsStore;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;

public final class BlockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public BlockSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                BlockSettingsFragment sAct = (BlockSettingsFragment) target;
                PrefsStore prefs = sAct.blockPrefs;
                ((SharedPreferences.Editor) prefs.holder).putBoolean("block_international_calls", isChecked);
                ((SharedPreferences.Editor) prefs.holder).commit();
                break;
            case 1:
                sAct = (BlockSettingsFragment) target;
                prefs = sAct.blockPrefs;
                ((SharedPreferences.Editor) prefs.holder).putBoolean("block_unknown_calls", isChecked);
                ((SharedPreferences.Editor) prefs.holder).commit();
                break;
            default:
                SettingScreenFragment act = (SettingScreenFragment) target;
                NotificationManager manager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
                // Changing the interruption filter needs notification policy access and throws
                // SecurityException without it. Without that access, the user is sent to the
                // access screen and dndSwitch is set back to off.
                if (!manager.isNotificationPolicyAccessGranted()) {
                    act.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                    act.dndSwitch.setChecked(false);
                } else {
                    // Checked selects INTERRUPTION_FILTER_NONE, which silences everything;
                    // unchecked restores INTERRUPTION_FILTER_ALL.
                    if (isChecked)
                        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                    else {
                        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                    }
                }
                break;
        }
    }

}
