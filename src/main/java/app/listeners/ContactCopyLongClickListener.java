/*
 * Copies a contact value to the clipboard on a long press in CallChronicleActivity and confirms it
 * with a short toast. Action 0 copies under the "phoneNumber" tag and shows number_copied. Every
 * other code uses the "email" tag and shows text_copied.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import contacts.ContactEntry;

import helpers.ClipboardHelper;

public final class ContactCopyLongClickListener implements View.OnLongClickListener {

    public final int action;

    public final CallChronicleActivity activity;

    public final ContactEntry contact;

    public ContactCopyLongClickListener(CallChronicleActivity activity, ContactEntry contact, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final boolean onLongClick(View view) {
        int action = this.action;
        ContactEntry contact = this.contact;
        CallChronicleActivity activity = this.activity;
        switch (action) {
            case 0: {

                ClipboardHelper.copyText(activity, "phoneNumber", contact.value);
                Toast.makeText(activity, activity.getResources().getString(R.string.number_copied), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
            default: {
                // The same contact.value field is copied, so this branch expects the entry to hold
                // an email address.
                ClipboardHelper.copyText(activity, "email", contact.value);
                Toast.makeText(activity, activity.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }

}
