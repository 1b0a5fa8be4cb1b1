/*
 * Receives binder calls and forwards them to a wrapped event handler. Code 1 becomes an onEvent
 * call, code 2 is answered with the handler's identity hash, and any other code returns false as
 * unhandled.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import events.EventSource;
import handlers.AppEventHandler;

public final class EventHandlerStub extends BinderBase implements ViewGroupHelper {
    public final AppEventHandler eventHandler;

    public EventHandlerStub(EventSource eventHandler2) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        // The EventSource argument is stored in an AppEventHandler field, so EventSource must be
        // assignable to it.
        this.eventHandler = eventHandler2;
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.eventHandler);
    }

    @Override
    public final void onEvent(long eventTimestamp, Bundle params, String eventId, String eventOrigin) {
        this.eventHandler.handleEvent(eventTimestamp, params, eventId, eventOrigin);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Fields are read in the order string, string, Bundle, long; the sender must write
            // them in exactly that order.
            String eventId = data.readString();
            String eventOrigin = data.readString();
            Bundle params = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            long eventTimestamp = data.readLong();
            ParcelUtils.enforceNoDataAvail(data);
            onEvent(eventTimestamp, params, eventId, eventOrigin);
            reply.writeNoException();
        } else if (code != 2) {
            return false;
        } else {
            // The hash identifies the wrapped handler, not this stub, so two stubs around one
            // handler give the same answer.
            int hash = getIdentityHash();
            reply.writeNoException();
            reply.writeInt(hash);
        }
        return true;
    }
}
