// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Puts the returned batches into the waiting reference and wakes its waiters. */
public class UploadResponseCallback implements UploadCallback {
    public final AtomicReference result;

    public UploadResponseCallback(AtomicReference result) {
        this.result = result;
    }

    @Override
    public void onUploadBatches(BatchResult batches) {
        synchronized (result) {
            result.set(batches);
            result.notifyAll();
        }
    }

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
