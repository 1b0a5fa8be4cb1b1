/*
 * Dispatches clicks on the post-call summary screen by an action code. Codes 0 to 5 pass the view
 * to the matching handler on PostCallSummaryActivity. Code 6 opens the contact editor for the
 * screen's number, or the system show-or-create contact screen when no contact has it. Any other
 * code opens call history for that number and closes the summary. getUriFromContacts resolves the
 * number through the PhoneLookup filter URI.
 */
package app.dialer;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

public final class PostCallClickListener implements View.OnClickListener {
    public final PostCallSummaryActivity activity;
    public final int action;

    public PostCallClickListener(PostCallSummaryActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleDeleteFromBlocklist(view);
                return;
            case 1:
                activity.handleAddToBlocklist(view);
                return;
            case 2:
                activity.finishOnClick(view);
                return;
            case 3:
                activity.finishActivityOnClick(view);
                return;
            case 4:
                activity.startCallAndExit(view);
                return;
            case 5:
                activity.launchMessagingAppAndExit(view);
                return;
            case 6:
                String phone = activity.number;
                Uri contactUri = getUriFromContacts(activity, phone);
                // A found contact is opened for editing, and finishActivityOnSaveCompleted asks
                // the contacts app to return here after saving.
                if (contactUri != null) {
                    Intent editIntent = new Intent(Intent.ACTION_EDIT);
                    editIntent.setData(contactUri);
                    editIntent.putExtra("finishActivityOnSaveCompleted", true);
                    activity.startActivity(editIntent);
                } else {
                    // Without a match, the number goes both as a tel: URI and as the PHONE insert
                    // extra, so the create form comes prefilled.
                    Intent addIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + phone));
                    addIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
                    activity.startActivity(addIntent);
                }
                return;
            default:
                Intent intent = new Intent(activity, CallChronicleActivity.class);
                intent.putExtra("phone_number", activity.number);
                activity.startActivity(intent);
                // The summary finishes right after starting the history screen, so back does not
                // return to it.
                activity.finish();
        }
    }

    private Uri getUriFromContacts(Context context, String phone) {
        // The number is URI-encoded so characters such as '+' or '#' stay inside one path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        String[] projection = new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        Uri uriFromContacts = null;
        if (cursor != null) {
            try {
                // Only the first matching row is used when several contacts share the number; with
                // no match the method returns null.
                if (cursor.moveToFirst()) {
                    long contactId = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                    String lookupKey = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.LOOKUP_KEY));
                    // A lookup URI combines the id with the lookup key, so it can still resolve
                    // the contact if the row id changes.
                    uriFromContacts = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
                }
            } finally {
                // The cursor is closed in finally even when getColumnIndexOrThrow throws for a
                // missing column.
                cursor.close();
            }
        }
        return uriFromContacts;
    }

}
