// Stands for a Google Play services binder interface under a renamed name.
package remote;

import android.os.RemoteException;

/** A remote object that can name itself. */
public interface RemoteCallback {
    String fetchName() throws RemoteException;
}
