/*
 * Shows a one-time onboarding screen that asks the user to make the app the default dialer and SMS
 * handler and to grant runtime permissions. onCreate records in MultiTypeHelper that the screen
 * has been shown, and on any later launch it goes straight to HomeActivity. Once the app is the
 * default dialer, ensurePermissions requests whichever entries of a fixed list are still missing.
 * The result handler then either moves on to HomeActivity or offers a retry dialog. onResume and
 * onActivityResult repaint the checkboxes and the default-app button whenever the user comes back
 * from a system screen, and onActivityResult then re-runs ensurePermissions.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.app.ProgressDialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calls.CallUtils;

import java.util.ArrayList;

import com.dalvodex.flash.callerscreen.caller.R;

import app.gradient.MultiTypeHelper;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.CallPermissionClickListener;
import app.listeners.PermissionDialogClickListener2;

import androidx.core.content.ContextCompat;

import r0.z1_2;

import roles.RoleManagerHelper;

import setup.ActivitySetup;

import app.storage.PrefsStore;

public class CallPermissionRequestActivity extends AppCompatActivity {
    public static final int DEFAULT = 0;
    public PrefsStore prefs;
    public MultiTypeHelper sharedPrefs;
    public String manufacturer;
    public TextView askPermissionText, defaultAppText;
    public RelativeLayout defaultLayout1, defaultLayout2, defaultLayout3;
    public String videoUri;
    public ImageView check1Image, check2Image, check3Image;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_color_call_permission);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        prefs = new PrefsStore(this, 7);
        sharedPrefs = new MultiTypeHelper(this);
        manufacturer = Build.MANUFACTURER;
        // The flag is written before any other setup, so the screen shows at most once while the
        // stored flag stays set. The first run stores true and carries on; any later run that
        // finds true leaves for HomeActivity.
        if (!((SharedPreferences) sharedPrefs.primary).getBoolean("call_permission_screen_shown", false)) {
            ((SharedPreferences.Editor) sharedPrefs.secondary).putBoolean("call_permission_screen_shown", true).apply();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            // Returning here keeps view lookups, listeners and the permission check from running
            // on an activity that is already finishing.
            return;
        }

        defaultLayout1 = findViewById(R.id.rlDefault1);
        defaultLayout3 = findViewById(R.id.rlDefault3);
        defaultLayout2 = findViewById(R.id.rlDefault2);
        askPermissionText = findViewById(R.id.txtAskPermission);
        defaultAppText = findViewById(R.id.txtDefaultApp);
        check1Image = findViewById(R.id.ivCheck1);
        check2Image = findViewById(R.id.ivCheck2);
        check3Image = findViewById(R.id.ivCheck3);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.Check_Overlay));

        ActivitySetup.apply(this);
        // Runs before the listeners are attached. On a device where the app is already the default
        // dialer, the permission prompt appears right away.
        ensurePermissions();
        defaultLayout1.setOnClickListener(new CallPermissionClickListener(this, 0));
        defaultLayout3.setOnClickListener(new CallPermissionClickListener(this, 1));
        defaultLayout2.setOnClickListener(new CallPermissionClickListener(this, 2));
        askPermissionText.setOnClickListener(new CallPermissionClickListener(this, 3));
        defaultAppText.setOnClickListener(new CallPermissionClickListener(this, 4));
        // The stored URI is only read when "alvideo" is true. If that leaves videoUri null, an
        // android.resource URI inside this package is built and stored, and the flag is set so the
        // next launch reads it back.
        if (prefs.getBoolean2("alvideo", false)) {
            videoUri = prefs.getString2("videouri");
        }
        if (videoUri == null) {
            videoUri = "android.resource://" + getPackageName() + "/2131886080";
            prefs.putString2("videouri", videoUri);
            prefs.putBoolean2("alvideo", true);
        }
    }

    /**
     * On one specific manufacturer, permissions are requested only when the stored "defaultapp"
     * flag is true and the app is also the default dialer. Elsewhere, being the default dialer is
     * enough. In both cases no prompt appears before the dialer role is held.
     */
    public final void ensurePermissions() {
        boolean shouldAskPermissions;
        if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            shouldAskPermissions = ((SharedPreferences) prefs.source).getBoolean("defaultapp", false)
                    && CallUtils.isDefaultDialer(this);
        } else {
            shouldAskPermissions = CallUtils.isDefaultDialer(this);
        }
        if (shouldAskPermissions) {
            requestAllPermissions();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request code that requestAllPermissions uses.
        if (requestCode == 1) {
            // When the two arrays differ in length, handling ends with neither navigation nor a
            // dialog.
            if (grantResults.length != permissions.length) return;
            boolean allowed = true;
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED, and a single other value
            // turns allowed false. For example, [0, -1, 0] leads to the retry dialog.
            for (int grantResult : grantResults) allowed = allowed && grantResult == 0;
            if (allowed) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Permissions Required");
                builder.setMessage("The app needs these permissions to function. Please grant them.");
                builder.setPositiveButton("Retry", new PermissionDialogClickListener2(0, this));
                builder.setNegativeButton("Cancel", new PermissionDialogClickListener2(1, this));
                builder.create().show();
            }
            return;
        }
        // Results for any other request code only re-check the dialer state, which may lead to a
        // new request.
        ensurePermissions();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each role is queried once and the result reused, so the button and the checkboxes always
        // agree. The default-app text is enabled only when both roles are held.
        final boolean isDefaultDialer = CallUtils.isDefaultDialer(this);
        final boolean isDefaultSms = isDefaultSmsApp();
        if (isDefaultDialer && isDefaultSms) {
            defaultAppText.setEnabled(true);
            defaultAppText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bottom_tab_selected)));
        } else {
            defaultAppText.setEnabled(false);
            defaultAppText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.disabled_button_color)));
        }
        if (isDefaultDialer) {
            check1Image.setImageResource(R.drawable.checkbox_checked);
        } else {
            check1Image.setImageResource(R.drawable.checkbox_unchecked);
        }
        if (isDefaultSms) {
            check2Image.setImageResource(R.drawable.checkbox_checked);
        } else {
            check2Image.setImageResource(R.drawable.checkbox_unchecked);
        }
        boolean isCallPermissionGranted = false;
        // RoleManager exists only from Android Q onward, so on older releases the third checkbox
        // always shows unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            isCallPermissionGranted = roleManager != null && z1_2.o(roleManager);
        }
        if (isCallPermissionGranted) {
            check3Image.setImageResource(R.drawable.checkbox_checked);
        } else {
            check3Image.setImageResource(R.drawable.checkbox_unchecked);
        }
    }

    /**
     * Only permissions not yet granted are requested, under code 1. If all nine are already
     * granted, no request is made and no result callback follows.
     */
    public final void requestAllPermissions() {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
                "android.permission.POST_NOTIFICATIONS"};
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (!missing.isEmpty()) requestPermissions(missing.toArray(new String[0]), 1);
    }

    /**
     * From Q onward, RoleManagerHelper checks the SMS role. Earlier releases compare the system's
     * default SMS package with this package, and a null default counts as not held.
     */
    public final boolean isDefaultSmsApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            return roleManager != null && RoleManagerHelper.isSmsRoleHeld(roleManager);
        } else {
            String defaultPackage = Telephony.Sms.getDefaultSmsPackage(this);
            return defaultPackage != null && defaultPackage.equals(getPackageName());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 320, 1 and 2 each repaint one checkbox with the selection or deselection
        // icon, depending on RESULT_OK. Here code 1 is an activity result and is separate from the
        // permission-request code 1 handled above.
        if (requestCode == 320) {
            check1Image.setImageDrawable(resultCode == RESULT_OK ? getResources().getDrawable(R.drawable.icon_selection) : getResources().getDrawable(R.drawable.icon_deselection));
        }
        if (requestCode == 1) {
            check3Image.setImageDrawable(resultCode == RESULT_OK ? getResources().getDrawable(R.drawable.icon_selection) : getResources().getDrawable(R.drawable.icon_deselection));
        }

        if (requestCode == 2) {
            check2Image.setImageDrawable(resultCode == RESULT_OK ? getResources().getDrawable(R.drawable.icon_selection) : getResources().getDrawable(R.drawable.icon_deselection));
        }

        // Runs for every request code, so returning from the dialer-role screen can trigger the
        // permission request at once.
        ensurePermissions();
    }

    @Override
    public final void onBackPressed() {
        // Back leaves the app entirely, closing every activity in the task and ending the process,
        // rather than returning to an earlier screen.
        super.onBackPressed();
        finishAffinity();
        System.exit(0);
    }


}
