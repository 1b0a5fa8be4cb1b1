// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** One event of an upload batch. */
public class UploadEventBuilder extends AbstractMessage {
    public long uploadTimestamp;

    public static void setUploadTimestamp(UploadEventBuilder event, long time) {
        event.uploadTimestamp = time;
    }

    public BatchBuilder toBuilder() {
        return new UploadBatchBuilder(this);
    }
}
