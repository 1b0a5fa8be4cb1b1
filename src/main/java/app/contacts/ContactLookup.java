package app.contacts;

import android.content.Context;

import java.util.ArrayList;

import contacts.ContactEntry;

/**
 * The e-mail addresses of one contact, filled by MultiPurposeDelegate kind 20.
 */
public final class ContactLookup {
    public final Context context;
    public final String contactId;
    public final ArrayList<ContactEntry> emails = new ArrayList<>();

    public ContactLookup(Context context, String contactId, int kind) {
        this.context = context;
        this.contactId = contactId;
    }
}
