// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ConfigFlagMessage extends AbstractMessage {
    private static final ConfigFlagMessage DEFAULT_INSTANCE = new ConfigFlagMessage();

    public static ConfigFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
