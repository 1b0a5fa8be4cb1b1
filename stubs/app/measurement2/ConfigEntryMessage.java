// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ConfigEntryMessage extends AbstractMessage {
    private static final ConfigEntryMessage DEFAULT_INSTANCE = new ConfigEntryMessage();

    public static ConfigEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
