/*
 * Finds the phone, contacts, call-log, notification and media or storage permissions that are
 * still missing, asks for them, and on success opens HomeActivity and closes this task's earlier
 * activities. requestRequiredPermissions builds the list with deniedPermissions and uses request
 * code 2, the only code onRequestPermissionsResult acts on. On devices from the listed
 * manufacturers, both ways to HomeActivity first need the overlay permission, and a vendor
 * permission editor opens instead when it is missing. A denial stores "isDenied" in prefs and
 * shows a Retry/Cancel dialog.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;

import app.conversation.ui.MultiActionClickListener;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.PermissionDialogClickListener;

import androidx.core.app.ActivityCompat;

import dialogs.ChunkScanner;

import app.storage.PrefsStore;

import tracking.ScreenTracker;

import androidx.appcompat.app.AlertDialog;

public class MannualPermissionActivity extends AppCompatActivity {

    public PrefsStore prefs;
    /**
     * Used as the Retry button's code in the denial dialog, where it is 0.
     */
    public static final int START_STEP = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mannual_permission);
        // Initialize shared preferences
        prefs = new PrefsStore(MannualPermissionActivity.this,7);

        RelativeLayout allowPermissionButton = findViewById(R.id.btn_allow_permission);

        // Code 3 picks the action this listener runs for the allow button.
        allowPermissionButton.setOnClickListener(new MultiActionClickListener(3,MannualPermissionActivity.this));

        ScreenTracker.attach(MannualPermissionActivity.this);
    }

    /**
     * Request required permissions from the user.
     */
    public final void requestRequiredPermissions() {
        // Only permissions not yet granted are collected. If all are already granted, nothing is
        // requested and this method moves on to the home screen itself.
        List<String> permissionsToRequest = deniedPermissions(this);

        // Request permissions if needed
        if (!permissionsToRequest.isEmpty()) {
            // Request code 2 must match the check in onRequestPermissionsResult; if one changes,
            // the other must change too.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 2);
        } else {
            // When nothing is left to ask for, the overlay check still applies. On the listed
            // manufacturers without overlay permission the vendor editor opens and HomeActivity is
            // not started here.
            if (isXiaomiDevice() && !Settings.canDrawOverlays(this)) {
                openMiuiPermissionEditor();
                return;
            }
            startActivity(new Intent(this, HomeActivity.class));
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so Back from HomeActivity does not return to the permission flow.
            finishAffinity();
        }
    }

    /**
     * The permissions that this screen asks for and that are not granted yet. HomeActivity opens
     * this screen while there are any.
     */
    public static List<String> deniedPermissions(Context context) {
        // A new list is built on each call and filled in check order; an empty list means nothing
        // is missing.
        List<String> permissionsToRequest = new ArrayList<>();

        // Check for phone, contacts and call log permissions
        if (ChunkScanner.checkPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);

        if (ChunkScanner.checkPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.READ_CONTACTS);

        if (ChunkScanner.checkPermission(context, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.WRITE_CONTACTS);

        if (ChunkScanner.checkPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.CALL_PHONE);

        if (ChunkScanner.checkPermission(context, Manifest.permission.READ_CALL_LOG)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.READ_CALL_LOG);

        if (ChunkScanner.checkPermission(context, Manifest.permission.WRITE_CALL_LOG)
                != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.WRITE_CALL_LOG);

        // Check permissions for Android version differences
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above
            if (ChunkScanner.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // On Android 13 and above only these two can be added after the six common checks.
                // For example, if only READ_CONTACTS and POST_NOTIFICATIONS are missing, the list
                // is exactly those two in that order.
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS);
            }
            if (ChunkScanner.checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 to 12
            if (ChunkScanner.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Android 10 to 12 ask only for read access to external storage.
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            // Android 9 and below
            if (ChunkScanner.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Below Android 10 both read and write storage are asked for, so every branch
                // yields at most eight entries.
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ChunkScanner.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return permissionsToRequest;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored here.
        if (requestCode == 2) {
            // An empty grantResults means the request was interrupted; it counts as cancelled.
            if (grantResults.length == 0) {
                return;
            }
            // One denied entry is enough to treat the whole request as refused. For example,
            // results [granted, denied, granted] stop at the second entry and take the denial
            // path.
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                // Check Xiaomi + Overlay before moving to home screen
                if (isXiaomiDevice()) {
                    if (!Settings.canDrawOverlays(this)) {
                        openMiuiPermissionEditor();
                        return; // stop flow until user enables overlay
                    }
                }
                Intent homeIntent = new Intent(this, HomeActivity.class);
                startActivity(homeIntent);
                finishAffinity();
            } else {
                // The flag is stored before the dialog appears, so it stays set even if a later
                // retry grants everything.
                prefs.putBoolean2("isDenied", Boolean.TRUE);

                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Permissions Required");
                builder.setMessage("The app needs these permissions to function. Please grant them.");
                // Retry uses code START_STEP (0) and Cancel uses code 1; the dialog offers no
                // other choice.
                builder.setPositiveButton("Retry", new PermissionDialogClickListener(MannualPermissionActivity.this,START_STEP));
                builder.setNegativeButton("Cancel", new PermissionDialogClickListener(MannualPermissionActivity.this,1));
                builder.create()
                        .show();
            }
        }
    }

    /**
     * Compares Build.MANUFACTURER with three names while ignoring case, so "redmi" and "REDMI"
     * both match; any other value gives false.
     */
    public static boolean isXiaomiDevice() {
        String brand = Build.MANUFACTURER;
        return brand.equalsIgnoreCase("Xiaomi") || brand.equalsIgnoreCase("Redmi") || brand.equalsIgnoreCase("POCO");
    }


    /**
     * "miui_settings_opened" is written before the launch, so it is true even when the launch then
     * fails.
     */
    public final void openMiuiPermissionEditor() {
        try {
            // Mark MIUI settings opened
            prefs.putBoolean2("miui_settings_opened", Boolean.TRUE);

            // Targets one explicit component and passes this app's package name as an extra. If
            // that component does not exist, startActivity throws ActivityNotFoundException and
            // the catch sends the user to HomeActivity instead.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setComponent(new ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
            ));
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);

        } catch (Exception e) {
            // If MIUI screen fails, fallback to home screen
            Intent homeIntent = new Intent(this, HomeActivity.class);
            startActivity(homeIntent);
            finishAffinity();
        }
    }
}
