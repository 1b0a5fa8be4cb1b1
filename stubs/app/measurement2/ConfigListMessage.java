// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ConfigListMessage extends AbstractMessage {
    private static final ConfigListMessage DEFAULT_INSTANCE = new ConfigListMessage();

    public static ConfigListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
