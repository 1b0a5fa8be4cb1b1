package app.sms.loader;

/**
 * A row of the blocked_contacts table: one blocked phone number.
 */
public class BlockedContact {
    public int id;
    public String number;

    public BlockedContact(String number) {
        this.number = number;
    }
}
