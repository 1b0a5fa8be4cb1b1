// Stand-in for a Play services internal (no network, no sign-in).
package appset;

/** Storing the app set id failed. */
public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
