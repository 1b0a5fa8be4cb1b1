/*
 * Acts on one ContactEntry shown in CallChronicleActivity, using its value either as a phone
 * number or as an email address. Action 0 dials the value through CallUtils.dialNumber. Every
 * other code builds a SENDTO mailto intent addressed to the value and shows it through a chooser.
 * The action chosen must match the kind of value the entry holds, since nothing here checks it.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import contacts.ContactEntry;

import calls.CallUtils;

public final class CallChronicleContactClickListener implements View.OnClickListener {

    public final int action;

    public final CallChronicleActivity activity;

    /**
     * Only the value field is read, in every branch.
     */
    public final ContactEntry contact;

    public CallChronicleContactClickListener(CallChronicleActivity activity, ContactEntry contact, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactEntry contact = this.contact;
        CallChronicleActivity activity = this.activity;
        switch (action) {
            case 0: {

                CallUtils.dialNumber(activity, contact.value);
                return;
            }
            default: {
                String address = contact.value;
                try {
                    // Opens a mailto chooser with an empty subject and body, titled with
                    // send_email plus "...". If no mail app handles it, a short toast shows
                    // instead.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", address, null));
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    // The chooser asks the user to pick a mail app each time instead of using a
                    // default.
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.send_email) + "..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Unable to send mail", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

}
