// Stand-in for a Play services internal: the base of the binder proxies.
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy to a remote binder: each call writes the interface token, transacts and reads the reply. */
public class RemoteStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteStub(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel transactForResult(Parcel args, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, args, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            args.recycle();
        }
    }

    public void transactVoid(Parcel args, int code) {
        transactForResult(args, code).recycle();
    }

    public void transactOneway(Parcel args) {
        try {
            // Code fixed at 1; Play services takes it as an argument.
            remote.transact(1, args, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            args.recycle();
        }
    }
}
