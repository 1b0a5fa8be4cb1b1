/*
 * Serves several unrelated screens with one click handler: `kind` selects the branch, and `target`
 * holds the object that branch acts on, cast to the type it expects. Kinds 0 and 1 close an
 * activity or a popup, and kind 2 shows a non-cancelable confirmation dialog for a fragment. Kind
 * 3 runs the permission check that either opens the home screen or asks for what is missing. The
 * later branches act on controller objects, clearing a text field or flipping a password field
 * between hidden and shown.
 */
package app.conversation.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.AddNewMessageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.MannualPermissionActivity;

import app.chat.adapters.DialogActionListener;
import app.chat.adapters.DialogDismissListener;

import app.listeners.PermissionDialogClickListener;

import app.sms.ui.MessageScreenFragment;

import dialogs.ChunkScanner;

import ib.m_2;

import zb.d_2;
import zb.j_2;
import zb.t_2;

public final class MultiActionClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * The runtime type of `target` must match `kind`. A mismatched pair fails with
     * ClassCastException at the cast.
     */
    private final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((AddNewMessageActivity) target).finish();
                return;
            case 1:
                ((PopupWindow) target).dismiss();
                return;
            case 2:
                MessageScreenFragment screen = (MessageScreenFragment) target;
                // The dialog is built from the fragment's context, so the fragment must be
                // attached, or requireContext throws.
                Dialog dialog = new Dialog(screen.requireContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_default_confirmation);
                // Because the dialog is not cancelable, back presses and taps outside it do not
                // close it.
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(android.view.Gravity.CENTER);
                }
                TextView btnSetNow = dialog.findViewById(R.id.txtSetNow);
                btnSetNow.setOnClickListener(new DialogActionListener(screen, 2, dialog));
                dialog.show();
                return;
            case 3:
                MannualPermissionActivity activity = (MannualPermissionActivity) target;
                // When the settings-opened flag read here is true, every permission check is
                // skipped and the user goes straight to the home screen.
                if (activity.prefs.getBoolean2("miui_settings_opened", false)) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    // finishAffinity closes this activity and the activities below it in the task,
                    // so back does not return to the permission screen.
                    activity.finishAffinity();
                    return;
                }

                // coreGranted is true only when all six phone, contact and call-log permissions
                // are granted; `&&` stops at the first denial.
                boolean coreGranted =
                        ChunkScanner.checkPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                                ChunkScanner.checkPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                                ChunkScanner.checkPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                                ChunkScanner.checkPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                                ChunkScanner.checkPermission(activity, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED &&
                                ChunkScanner.checkPermission(activity, Manifest.permission.WRITE_CALL_LOG) == PackageManager.PERMISSION_GRANTED;

                boolean allGranted;
                // From API 33 the notification and image-media permissions are checked; older
                // versions check external storage read and write instead. The `&` operator still
                // evaluates each check after a denial, but the result equals that of `&&`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    allGranted =
                            coreGranted & (ChunkScanner.checkPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &
                                    (ChunkScanner.checkPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
                } else {
                    allGranted =
                            coreGranted & (ChunkScanner.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &
                                    (ChunkScanner.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                }

                // This branch runs when any permission is missing, or when the device check passes
                // and overlay drawing is not allowed. A stored isDenied flag switches from asking
                // again to a dialog that points to system settings.
                if (!allGranted || (MannualPermissionActivity.isXiaomiDevice() && !Settings.canDrawOverlays(activity))) {
                    if (activity.prefs.getBoolean2("isDenied", false)) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Permission Required");
                        builder.setMessage("Please go to Settings to grant the required permissions.");
                        // PermissionDialogClickListener mode 2 handles the settings button. The
                        // dialog cannot be closed by back presses or taps outside it.
                        builder.setPositiveButton("Go to Settings", new PermissionDialogClickListener(activity, 2));
                        builder.setNegativeButton("Cancel", new DialogDismissListener(1));
                        builder.setCancelable(false);
                        builder.create().show();
                    } else {
                        activity.requestRequiredPermissions();
                    }
                } else if (MannualPermissionActivity.isXiaomiDevice() && !Settings.canDrawOverlays(activity)) {
                    activity.openMiuiPermissionEditor();
                } else {
                    // With every permission granted, the user moves to the home screen and the
                    // task below is finished.
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finishAffinity();
                }
                return;
            case 4:
                m_2 viewModelHolder = (m_2) target;
                int i = m_2.u1;
                viewModelHolder.a0();
                throw null;
            case 5:
                d_2 controller = (d_2) target;
                // When field `i` is null the click does nothing. Otherwise the text is cleared
                // before q() runs.
                EditText editText = controller.i;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    controller.q();
                    return;
                }
                return;
            case 6:
                ((j_2) target).u();
                return;
            default:
                t_2 passwordToggleController = (t_2) target;
                // Nothing happens when `f` is null.
                if (passwordToggleController.f != null) {
                    // The cursor position is saved first because replacing the transformation
                    // method can reset the selection. An end of 7 is restored to 7 afterwards,
                    // while -1, meaning no selection, is not restored.
                    int selectionEnd = passwordToggleController.f.getSelectionEnd();
                    boolean isPasswordHidden = passwordToggleController.f != null && passwordToggleController.f.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A PasswordTransformationMethod means the text is hidden, so it is removed to
                    // show the text. Any other method, including none, is replaced by it to hide
                    // the text.
                    passwordToggleController.f.setTransformationMethod(isPasswordHidden ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordToggleController.f.setSelection(selectionEnd);
                    }
                    passwordToggleController.q();
                    return;
                }
                return;
        }
    }
}
