// Stands for Material's snackbar manager callback.
package app.snackbar;

/** The queue's handle on one snackbar. */
public final class SnackbarCallback {
    public final Snackbar owner;

    public SnackbarCallback(final Snackbar owner) {
        this.owner = owner;
    }
}
