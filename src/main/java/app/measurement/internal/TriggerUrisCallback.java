/*
 * Binder interface through which a list of trigger URIs is delivered back to a caller.
 */
package app.measurement.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TriggerUrisCallback extends IInterface {

    void setTriggerUris(
            List uris
    ) throws RemoteException;
}
