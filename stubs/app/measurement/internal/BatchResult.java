// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The batches returned for upload. */
public class BatchResult {
    public BatchResult(java.util.List uploads) {
    }
}
