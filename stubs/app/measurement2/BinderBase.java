// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A local binder for one interface: hands transactions to onTransact(code, data, reply). */
public abstract class BinderBase extends android.os.Binder implements android.os.IInterface {
    protected BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }
}
