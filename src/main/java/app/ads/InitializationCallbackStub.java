/*
 * Decodes binder transactions for the initialization callback descriptor and forwards them to the
 * implementation.
 */
package app.ads;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends TransactionBinder implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled: the adapter status list is read and the parcel is checked as
        // consumed. Other codes return false. The cast fails unless this object is an
        // InitializationCallbackImpl.
        if (code == 1) {
            ArrayList list = data.createTypedArrayList(AdapterStatusParcel.CREATOR);
            ParcelChecks.verifyConsumed(data);
            ((h9.InitializationCallbackImpl) this).onInitializationComplete(list);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
