// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ReportMessage extends AbstractMessage {
    private static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();

    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
