// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package loader;

/** Placeholder with only the members its callers use. */
public class AdLoader {
    public void loadAd(Object p0) throws android.os.RemoteException {
    }
}
