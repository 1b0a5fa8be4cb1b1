// Stands for Google's transport runtime dropped-event record.
package upload;

import reporting.DropReason;

/** How many events of a log source were dropped, and why. */
public final class DroppedEventRecord {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEventRecord(final long count, final String logSource, final DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
