/*
 * Asks for five phone, contact and call-log permissions as soon as it starts, then either
 * relaunches the intent it was given in "previous_intent" or closes. After a denial it sends the
 * same request again until the system reports that no denied permission can still be asked for.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Trace;

import tracking.ScreenTracker;

public class PermissionsRequestActivity extends Activity {

    /**
     * The intent to start again once every permission is granted; it is read from the
     * "previous_intent" extra.
     */
    public Intent mPreviousIntent;
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        Intent intent = (Intent) bundle.get("previous_intent");

        mPreviousIntent = intent;

        // The trace section labels the request in system traces; begin and end must stay paired on
        // the same thread.
        Trace.beginSection("requestPermissions");
        // Code 1 is used for every request here, and onRequestPermissionsResult does not look at
        // the code.
        requestPermissions(REQUIRED_PERMISSIONS, 1);
        Trace.endSection();

        ScreenTracker.attach(PermissionsRequestActivity.this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults leaves this true, so an interrupted request counts as granted and
        // the previous intent is started.
        boolean allPermissionsGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted) {
            // This flag, together with overridePendingTransition(0, 0) after finish, keeps the
            // hand-over free of animations.
            mPreviousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(mPreviousIntent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            // A denial repeats the same request with code 1 while the system can still ask for a
            // denied permission; once every denied one is denied for good, the screen closes.
            boolean canAskAgain = false;
            for (String permission : REQUIRED_PERMISSIONS) {
                canAskAgain |= checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permission);
            }
            if (!canAskAgain) {
                finish();
                return;
            }
            Trace.beginSection("requestPermissions");
            requestPermissions(REQUIRED_PERMISSIONS, 1);
            Trace.endSection();
        }
    }
}
