package contacts;

/**
 * One phone number or e-mail address of a contact, with its type label.
 */
public class ContactEntry {
    public final String value;
    public final String label;

    public ContactEntry(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
