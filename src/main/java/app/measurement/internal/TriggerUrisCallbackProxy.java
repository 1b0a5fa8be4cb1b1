/*
 * Client-side proxy that sends a list of trigger URIs to a remote TriggerUrisCallback as one
 * Binder call.
 */
package app.measurement.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.RemoteStub;

import java.util.List;

public final class TriggerUrisCallbackProxy extends RemoteStub
        implements TriggerUrisCallback {

    public TriggerUrisCallbackProxy(IBinder instance) {
        super(instance, "com.google.android.gms.measurement.internal" +
                ".ITriggerUrisCallback", 3);
    }

    @Override public void setTriggerUris(List uris)
            throws RemoteException {
        // The list is written with writeTypedList and sent through transactOneway; no reply parcel
        // is read.
        Parcel args = obtainParcel();
        args.writeTypedList(uris);
        this.transactOneway(args);
    }
}
