// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class DiagnosticsDetailMessage extends AbstractMessage {
    private static final DiagnosticsDetailMessage DEFAULT_INSTANCE = new DiagnosticsDetailMessage();

    public static DiagnosticsDetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
