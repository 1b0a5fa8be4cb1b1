package changes;

/** Told when the contacts change; the type passed is "contact". */
public interface ContactsChangeListener {
    void onCallLogChanged(String type);
}
