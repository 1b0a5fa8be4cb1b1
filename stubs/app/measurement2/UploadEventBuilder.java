// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** One event of an upload batch. */
public class UploadEventBuilder extends AbstractMessage {
    public static void setUploadTimestamp(UploadEventBuilder event, long time) {
    }

    public BatchBuilder toBuilder() {
        return new UploadBatchBuilder(this);
    }
}
