package app.contracts;

/**
 * Marks the Recents tab.
 */
public interface CallLogScreen {
}
