// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Builder of an upload event. */
public class UploadBatchBuilder extends BatchBuilder {
    public UploadBatchBuilder(UploadEventBuilder event) {
        super(event);
    }
}
