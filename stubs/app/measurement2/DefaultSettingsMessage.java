// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class DefaultSettingsMessage extends AbstractMessage {
    private static final DefaultSettingsMessage DEFAULT_INSTANCE = new DefaultSettingsMessage();

    public static DefaultSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
