// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ConfigValueMessage extends AbstractMessage {
    private static final ConfigValueMessage DEFAULT_INSTANCE = new ConfigValueMessage();

    public static ConfigValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
