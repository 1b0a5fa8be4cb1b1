// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** An upload batch message. */
public final class UploadBatch extends AbstractMessage {
    public static UploadBatch create() {
        return new UploadBatch();
    }
}
