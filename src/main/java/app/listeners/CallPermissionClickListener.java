/*
 * Routes a click on the permission screen to a role or settings request chosen by the mode fixed
 * at construction. Mode 0 asks to become the default dialer, 1 requests a role through
 * RoleManager, 2 asks to become the default SMS app, and 3 opens the default-apps settings page.
 * Any other mode moves on to HomeActivity and closes this screen. Requests started for a result
 * use request codes 1 and 2, which the activity must match when results return.
 */
package app.listeners;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.provider.Telephony;
import android.view.View;
import android.widget.Toast;

import calls.CallUtils;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallPermissionRequestActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import rolecheck.RoleHelper;
import roles.RoleManagerHelper;

public final class CallPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final CallPermissionRequestActivity activity;

    public CallPermissionClickListener(CallPermissionRequestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The request is skipped when the app is already the default dialer, so repeat
                // taps do nothing.
                if (!CallUtils.isDefaultDialer(activity)) CallUtils.requestDefaultDialer(activity);
                break;
            case 1:
                // RoleManager exists only from API 29 (Q), so on older devices this mode does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    RoleManager role = (RoleManager) activity.getSystemService("role");
                    if (!RoleHelper.isRoleHeld(role))
                        activity.startActivityForResult(RoleManagerHelper.createRoleRequestIntent(role), 1);
                }
                break;
            case 2:
                if (!activity.isDefaultSmsApp()) {
                    // From API 29 up the role API is used; older releases fall back to the
                    // Telephony change-default intent, which carries this app's package name.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        RoleManager role = (RoleManager) activity.getSystemService("role");
                        // A missing role service or an unavailable role ends the click with no
                        // message.
                        if (role == null || !RoleManagerHelper.isRoleAvailable(role)) return;
                        // When the role is reported held, the user gets a toast and is sent to the
                        // default-apps settings instead of being asked again.
                        if (RoleManagerHelper.isSmsRoleHeld(role)) {
                            Toast.makeText(activity, "DefaultSMSApp set as default.", Toast.LENGTH_SHORT).show();
                            activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                        } else {
                            activity.startActivityForResult(RoleManagerHelper.createSmsRoleIntent(role), 2);
                        }
                    } else {
                        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
                        activity.startActivity(intent);
                    }
                }
                break;
            case 3:
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                break;
            default:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // finish() removes the permission screen, so Back from the home screen does not
                // return to it.
                activity.finish();
                break;
        }
    }
}
