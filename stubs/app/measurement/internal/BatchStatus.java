// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class BatchStatus {
    public long rowId;

    public int status;

    public long pendingRowId;
}
