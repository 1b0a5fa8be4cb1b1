// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A config message whose fields no caller reads. */
public final class ConfigBlock extends AbstractMessage {
    private static final ConfigBlock DEFAULT_INSTANCE = new ConfigBlock();

    public static ConfigBlock defaultConfig() {
        return DEFAULT_INSTANCE;
    }
}
