// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

import app.measurement2.UploadBatch;

/** A batch waiting in the store for upload. */
public class QueuedBatch {
    public long batchId;
    public UploadBatch batch;
    public String target;
    public java.util.Map extras = new java.util.HashMap();
    public int kind;
    public long time;

    public String uploadUri;
}
