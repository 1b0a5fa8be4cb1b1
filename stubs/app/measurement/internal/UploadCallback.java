// Stand-in for a Google measurement SDK internal.
package app.measurement.internal;

/** Callback of a batch upload. */
public interface UploadCallback extends android.os.IInterface {

    void onUploadBatches(BatchResult result) throws android.os.RemoteException;
}
