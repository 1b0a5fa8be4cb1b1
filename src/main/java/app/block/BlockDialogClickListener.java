/*
 * Handles the action buttons of several dialogs and bottom sheets; kind chooses both the behaviour
 * and the casts applied to the three stored objects. Kind 0 starts a background task for a typed
 * number. Kind 1 appends a typed message to a stored list and persists the whole list. Kind 2
 * routes call audio to a Bluetooth device. Any other kind disconnects a call and schedules a
 * follow-up task. Every branch dismisses its dialog once its input is accepted.
 */
package app.block;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.telecom.InCallService;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PhoneMessageShortenerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callhistory.DualModeAdapter;
import app.calls.CallConnection;
import app.tasks2.BackgroundTask;
import androidx.appcompat.app.AppCompatDialog;
import app.util.v_2;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The kind decides what the three fields hold. Kind 0: fragment, EditText, Dialog. Kind 1:
 * PhoneMessageShortenerAdapter, EditText, Dialog. Kind 2: BottomSheetDialog, InCallService,
 * BluetoothDevice. Any other kind: BottomSheetDialog, v_2, String. The field names do not describe these
 * contents.
 */
public final class BlockDialogClickListener implements View.OnClickListener {

    public final Object target;
    public final Object figConnection;
    public final Object isPopup;
    public final int kind;

    public BlockDialogClickListener(Object target, EditText edtNumber, Dialog dia, int kind) {
        this.kind = kind;
        this.target = target;
        this.figConnection = edtNumber;
        this.isPopup = dia;
    }

    /**
     * This constructor stores its arguments in a different order from the first: the dialog goes
     * into target, and the other two go into figConnection and isPopup.
     */
    public BlockDialogClickListener(Object first, Object second, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.figConnection = first;
        this.isPopup = second;
        this.target = dialog;
    }


    @Override
    public final void onClick(View view) {
        Fragment act;
        AppCompatDialog glDisplayInfo;
        switch (kind) {
            case 0:
                // Block button click
                String number = ((EditText) figConnection).getText().toString().trim();
                act = (BlockSettingsFragment) target;

                // The number is trimmed first, so input made only of spaces counts as empty and
                // keeps the dialog open with a toast.
                if (!number.isEmpty()) {
                    // The task runs on a new thread, so the dialog is dismissed without waiting
                    // for the task to finish.
                    new Thread(new BackgroundTask(act, 20, number)).start();
                    ((Dialog) isPopup).dismiss();
                } else {
                    Toast.makeText(act.requireContext(), "Please enter a number", Toast.LENGTH_SHORT).show();
                }

                break;

            case 1:
                String[] messages;
                EditText et = (EditText) figConnection;
                PhoneMessageShortenerAdapter msgAdapter = (PhoneMessageShortenerAdapter) target;
                // Only text that is exactly empty is rejected here, because this text is not
                // trimmed.
                if (et.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(msgAdapter, "Please Add Message first", Toast.LENGTH_SHORT).show();
                } else {
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // before the new message is appended.
                    ArrayList list = new ArrayList(Arrays.asList(msgAdapter.messages));
                    list.add(et.getText().toString());

                    messages = (String[]) list.toArray(new String[0]);
                    msgAdapter.messages = messages;

                    messages = msgAdapter.messages;
                    SharedPreferences prefs = msgAdapter.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    // The size and one key per index are rewritten in full: three stored messages
                    // plus the new one give Hello_size 4 and keys Hello_0 to Hello_3. The commit
                    // call writes synchronously, before the list is refreshed.
                    edit.putInt("Hello_size", messages.length);
                    for (int i = 0; i < messages.length; i++) {
                        edit.putString("Hello_" + i, messages[i]);
                    }
                    edit.commit();


                    // A new adapter is built over the enlarged array instead of updating the old
                    // one.
                    DualModeAdapter adapter = new DualModeAdapter(0, msgAdapter, msgAdapter.messages);
                    msgAdapter.messageList.setAdapter(adapter);

                    ((Dialog) isPopup).dismiss();
                }

                break;

            case 2:
                InCallService bluetoothBaseCtx = (InCallService) figConnection;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) isPopup;

                glDisplayInfo = (BottomSheetDialog) target;
                int sdk = Build.VERSION.SDK_INT;
                // requestBluetoothAudio exists only from API 28, so on older devices the sheet is
                // just dismissed.
                if (sdk >= 28) {
                    bluetoothBaseCtx.requestBluetoothAudio(bluetoothDevice);
                }

                glDisplayInfo.dismiss();
                break;

            default:
                CallConnection callux = (CallConnection) ((v_2) figConnection).b;
                callux.call.disconnect();
                String call = (String) this.isPopup;
                // The follow-up task runs 500 ms after the disconnect, on a Handler for the thread
                // that runs onClick.
                new Handler().postDelayed(new BackgroundTask(callux, 16, call), 500);

                glDisplayInfo = (BottomSheetDialog) target;
                glDisplayInfo.dismiss();
                break;

        }
    }

}
