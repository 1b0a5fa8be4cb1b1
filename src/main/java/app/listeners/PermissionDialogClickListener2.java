/*
 * Responds to a dialog button by mode. Mode 0 requests the full set of phone, contacts, call log
 * and notification permissions, and mode 1 closes the permission screen. Other modes pass a camera
 * or gallery choice to a callback. The button index the dialog supplies matters only in that
 * callback mode.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallPermissionRequestActivity;
import app.cropper.CropImageActivity;

import java.util.ArrayList;

import checks.ArgumentChecks;
import app.cropper.ImageSource;
import kotlin.jvm.functions.Function1;
import androidx.core.app.ActivityCompat;

/**
 * Modes 0 and 1 expect a CallPermissionRequestActivity, and any other mode a Function1.
 */
public final class PermissionDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionDialogClickListener2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int i2 = CallPermissionRequestActivity.DEFAULT;
                CallPermissionRequestActivity callPermissionRequestActivity = (CallPermissionRequestActivity) target;
                callPermissionRequestActivity.getClass();
                ArrayList permissions = new ArrayList();
                permissions.add("android.permission.READ_PHONE_STATE");
                permissions.add("android.permission.READ_CONTACTS");
                permissions.add("android.permission.WRITE_CONTACTS");
                permissions.add("android.permission.CALL_PHONE");
                permissions.add("android.permission.READ_CALL_LOG");
                permissions.add("android.permission.WRITE_CALL_LOG");
                permissions.add("android.permission.POST_NOTIFICATIONS");
                // The storage permissions are added only on versions below Android 10 (API 29).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                // The list is turned into an array and requested with request code 1, so the
                // activity's result handler receives the answer under that code.
                ActivityCompat.requestPermissions(callPermissionRequestActivity, (String[]) permissions.toArray(new String[0]), 1);
                break;
            case 1:
                int i3 = CallPermissionRequestActivity.DEFAULT;
                ((CallPermissionRequestActivity) target).finish();
                break;
            default:
                Function1 imageSourceCallback = (Function1) target;
                int i4 = CropImageActivity.I;
                ArgumentChecks.checkParameterNotNull(imageSourceCallback, "$openSource");
                // Index 0, the dialog's first item, selects CAMERA. Every other index, including
                // the negative button codes, selects GALLERY.
                imageSourceCallback.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                break;
        }
    }
}
