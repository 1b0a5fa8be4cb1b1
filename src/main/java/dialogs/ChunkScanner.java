package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.core.ResultCallback;

/**
 * Permission check and the app's small dialogs: a yes/no confirmation and a pick-one list.
 */
public final class ChunkScanner {
    private ChunkScanner() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The positive button closes the dialog and hands its view to listener. */
    public static void showConfirmDialog(Activity activity, String message, String positive, String negative, View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(positive, null)
                .setNegativeButton(negative != null ? negative : activity.getString(android.R.string.cancel), null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
    }

    /** Lists the items; the picked position goes to callback. */
    public static void showChoiceDialog(Activity activity, String title, ArrayList items, ResultCallback callback) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(labels, (d, which) -> callback.onResult(which)).show();
    }

    public static void showListDialog(Activity activity, String title, ArrayList items, ResultCallback callback) {
        showChoiceDialog(activity, title, items, callback);
    }

    /** The calls the call service holds. */
    public static java.util.List getCalls(Context context) {
        return helpers.CallHelper.getCalls(context);
    }

    /** Ends the call on screen: a ringing call is rejected, any other disconnected. */
    public static void declineCall(Activity activity) {
        java.util.List<android.telecom.Call> calls = helpers.CallHelper.liveCalls(getCalls(activity));
        if (!calls.isEmpty()) {
            android.telecom.Call call = calls.get(0);
            if (call.getState() == android.telecom.Call.STATE_RINGING) {
                call.reject(false, null);
            } else {
                call.disconnect();
            }
        }
    }

    /** Asks for the phone permissions a call needs (request code 191). */
    public static void requestPermission(Activity activity, storage.PermissionRequest request) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE}, 191);
    }
}
