package app.contracts;

/**
 * Marks the Contacts tab.
 */
public interface ContactsScreen {
}
