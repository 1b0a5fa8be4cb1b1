package app.model;

import android.net.Uri;

/**
 * One blocked number, with the contact name and photo when the number belongs to a contact.
 */
public class BlockEntry {
    public String number;
    public String displayName;
    public Uri photoUri;
}
