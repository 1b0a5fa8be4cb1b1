/*
 * Opens a client connection on its own handler thread, sends one request built from a name and a
 * value once connected, and puts a signals message into the public results queue. onConnected
 * sends the request as a parcel transaction, decodes the reply, and queues either its payload or
 * defaultSignals if any step fails; it then disconnects and stops the thread. Suspension and
 * connection failure also queue defaultSignals, and connection failure stops the thread as well.
 */
package app.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import client.BaseClient;
import client.ConnectionCallbacks;
import client.ConnectionFailedListener;
import connection.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassConnection implements ConnectionCallbacks, ConnectionFailedListener {
    public final GassClient client;
    public final LinkedBlockingQueue results;
    public final String requestName;
    public final String requestValue;
    public final HandlerThread handlerThread;


    /**
     * The client gets this object as both its connection and failure listener, and connect is
     * called last so that results already exists when any callback runs.
     */
    public GassConnection(Context context, String requestName, String requestValue) {
        this.requestName = requestName;
        this.requestValue = requestValue;
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        this.client = new GassClient(context, this.handlerThread.getLooper(), this, this, 9200000);
        this.results = new LinkedBlockingQueue();
        this.client.connect();
    }

    // Fallback signals queued whenever the service cannot deliver a response.
    public static SignalsProto defaultSignals() {
        // copyOnWrite runs before the static setter writes into the builder's instance, so the
        // built message has its flags set to 32768L.
        MessageBuilder builder = SignalsProto.newBuilder();
        builder.copyOnWrite();
        SignalsProto.setFlags((SignalsProto) builder.instance, 32768L);
        return (SignalsProto) builder.build();
    }

    @Override
    public final void onConnected() {
        LinkedBlockingQueue queue = this.results;
        HandlerThread thread = this.handlerThread;

        ServiceProxy service;
        // If getService throws IllegalStateException or DeadObjectException, service stays null
        // and the else branch queues defaultSignals.
        try {
            service = (GassService) this.client.getService();
        } catch (IllegalStateException ex) {
            service = null;
        } catch (DeadObjectException ex) {
            service = null;
        }

        if (service != null) {
            try {
                GassRequest request = new GassRequest(this.requestName, this.requestValue, 1);
                Parcel data = service.obtainParcel();
                ParcelHelper.writeParcelable(data, request);
                // Transaction code 1 carries the parcelled GassRequest, and the reply is read as a
                // GassResponse before the reply parcel is recycled.
                Parcel reply = service.transactAndRead(data, 1);
                GassResponse response = (GassResponse) ParcelHelper.readParcelable(reply, GassResponse.CREATOR);
                reply.recycle();
                // When only raw bytes came back, they are parsed into SignalsProto and then
                // cleared; parse and null errors are rethrown as IllegalStateException, which the
                // outer catch turns into defaultSignals.
                if (response.payload == null) {
                    try {
                        byte[] rawBytes = response.rawBytes;
                        ExtensionLookup lookup = ExtensionLookup.INSTANCE;
                        SchemaRegistry registry = SchemaRegistry.INSTANCE;
                        response.payload = SignalsProto.parseFrom(rawBytes, ExtensionLookup.DEFAULT);
                        response.rawBytes = null;
                    } catch (InvalidMessageException ex) {
                        throw new IllegalStateException(ex);
                    } catch (NullPointerException ex) {
                        throw new IllegalStateException(ex);
                    }
                }

                response.verify();
                queue.put(response.payload);
            } catch (Throwable failure) {
                try {
                    queue.put(defaultSignals());
                } catch (InterruptedException ex) {
                } catch (Throwable ex) {
                    // If the fallback put fails with anything other than an interrupt, the client
                    // is still disconnected and the thread stopped before the error is rethrown.
                    this.disconnectIfNeeded();
                    thread.quit();
                    throw ex;
                }
            }

            this.disconnectIfNeeded();
            thread.quit();
        } else {
            try {
                queue.put(defaultSignals());
            } catch (InterruptedException ex) {
            }
            this.disconnectIfNeeded();
            thread.quit();
        }
    }

    /**
     * Calls disconnect only while the client is connected or connecting; otherwise it does
     * nothing.
     */
    public final void disconnectIfNeeded() {
        BaseClient baseClient = this.client;
        if (baseClient != null && (baseClient.isConnected() || baseClient.isConnecting())) {
            baseClient.disconnect();
        }

    }

    /**
     * Queues defaultSignals but leaves the client and the handler thread running.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            this.results.put(defaultSignals());
        } catch (InterruptedException ex) {
            ;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            this.results.put(defaultSignals());
        } catch (InterruptedException ex) {
            ;
        }
        // Stops the handler thread without calling disconnectIfNeeded.
        this.handlerThread.quit();
    }
}
