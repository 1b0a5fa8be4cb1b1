// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ReportItemMessage extends AbstractMessage {
    private static final ReportItemMessage DEFAULT_INSTANCE = new ReportItemMessage();

    public static ReportItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
