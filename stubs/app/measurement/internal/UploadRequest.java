// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** One batch as handed to the uploader. */
public class UploadRequest {
    public final long batchId;
    public byte[] payload;
    public final String target;
    public final android.os.Bundle extras;
    public final int kind;
    public final long time;
    public String debugText;

    public UploadRequest(long batchId, byte[] payload, String target, android.os.Bundle extras, int kind, long time, String debugText) {
        this.batchId = batchId;
        this.payload = payload;
        this.target = target;
        this.extras = extras;
        this.kind = kind;
        this.time = time;
        this.debugText = debugText;
    }
}
