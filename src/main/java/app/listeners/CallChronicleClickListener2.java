/*
 * Routes clicks on the call history detail screen to CallChronicleActivity actions, using an
 * action code fixed at construction. Most codes call one activity method directly. A few do the
 * work inline: choosing among several emails or numbers, checking the contacts write permission
 * before a delete, opening a chat link for the stored number, and unblocking. When a list has more
 * than one entry, a list dialog appears, and the chosen index comes back through a ResultCallback
 * or delegate.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import java.util.ArrayList;

import dialogs.ChunkScanner;
import app.events.MultiPurposeDelegate;
import calls.CallUtils;
import helpers.ClipboardHelper;
import androidx.core.app.ActivityCompat;

public final class CallChronicleClickListener2 implements View.OnClickListener {
    /**
     * Fixed per button. Codes 0 to 20 each have a case, and any other value, negative ones
     * included, blocks phoneNumber through the default branch.
     */
    public final int action;
    public final CallChronicleActivity activity;

    public CallChronicleClickListener2(CallChronicleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.makeCallToUserPhoneNumber(v);
                break;
            case 1:
                this.activity.handleBackButtonClick(v);
                break;
            case 2:
                this.activity.editContact(v);
                break;
            case 3:
                this.activity.handleSendMessage(v);
                break;
            case 4:
                this.activity.handleMakeCall(v);
                break;
            case 5:
                this.activity.toggleFavorite(v);
                break;
            case 6:
                // Emails come from detailItems. A null or empty list shows a toast, exactly one
                // entry is sent at once, and two or more open a picker. The picker's chosen index
                // goes to CallChronicleItemSelectListener mode 0, which bounds-checks it before
                // sending.
                ArrayList list = this.activity.detailItems;
                if (list == null || list.isEmpty()) {
                    Toast.makeText(this.activity, "No email available to send", Toast.LENGTH_SHORT).show();
                } else if (list.size() == 1) {
                    this.activity.sendEmail((String) list.get(0));
                } else {
                    ChunkScanner.showListDialog(this.activity, this.activity.getResources().getString(R.string.select_email), list, new CallChronicleItemSelectListener(this.activity, 0));
                }
                break;
            case 7:
                // Numbers follow the same three-way split. A single number is copied under the
                // clip label contactNumber and a toast confirms it. Several numbers open a picker
                // whose result goes to MultiPurposeDelegate with code 22.
                ArrayList<String> numbers = this.activity.phoneNumbers;
                if (numbers == null || numbers.isEmpty()) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_number_to_copy), Toast.LENGTH_SHORT).show();
                } else if (numbers.size() == 1) {
                    ClipboardHelper.copyToClipboard(this.activity, "contactNumber", numbers.get(0));
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.number_copied), Toast.LENGTH_SHORT).show();
                } else {
                    ChunkScanner.showListDialog(this.activity, this.activity.getResources().getString(R.string.copy_number), numbers, new MultiPurposeDelegate(22, this.activity));
                }
                break;
            case 8:
                this.activity.shareContact(v);
                break;
            case 9:
                break;
            case 17:
                // Deleting needs WRITE_CONTACTS. Without it, this click only sends a permission
                // request with the activity's writeContactsRequestCode and returns without showing
                // the delete dialog.
                if (ChunkScanner.checkPermission(v.getContext(), "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_CONTACTS"}, this.activity.writeContactsRequestCode);
                    return;
                } else {
                    this.activity.showDeleteDialog();
                    return;
                }
            case 10:
                this.activity.handleBlockNumber(v);
                break;
            case 11:
                this.activity.openAddContact(v);
                break;
            case 12:
                this.activity.openEditContact(v);
                break;
            case 13:
                this.activity.deleteContact(v);
                break;
            case 14:
                this.activity.shareContact(v);
                break;
            case 15:
                // Builds a send link by appending phoneNumber to the query and limits the intent
                // to one package with setPackage. If no activity handles it,
                // ActivityNotFoundException is caught and a toast is shown instead.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + this.activity.phoneNumber));
                    v.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(v.getContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Does exactly what action 15 does.
            case 16:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setPackage("com.whatsapp");
                    intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + this.activity.phoneNumber));
                    v.getContext().startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(v.getContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case 18:
                this.activity.editContact(v);
                break;
            case 19:
                CallChronicleActivity.showDetailsAction(v);
                break;
            case 20:
                // After unblocking, the option label and its red color are reset so the row offers
                // blocking again.
                CallUtils.unblockNumber(this.activity, this.activity.phoneNumber);
                this.activity.blockOptionText.setText(this.activity.getResources().getString(R.string.block_this_number));
                this.activity.blockOptionText.setTextColor(Color.RED);
                break;
            default:
                this.activity.blockNumber(this.activity.phoneNumber);
                break;
        }
    }
}
