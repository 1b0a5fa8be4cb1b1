// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurementutil;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement2.BundleSink;

/** The measurement service's helpers: its context, and answering a caller's sink. */
public class BitmapKeyPoolHolder {
    public final android.content.Context context;

    public BitmapKeyPoolHolder(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context getContext() {
        return context;
    }

    /** Sends the bytes (or none) to the sink under the key "r". */
    public void deliver(BundleSink sink, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        try {
            sink.send(bundle);
        } catch (RemoteException e) {
            android.util.Log.w("Measurement", "Error returning byte array to wrapper", e);
        }
    }
}
