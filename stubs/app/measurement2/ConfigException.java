// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Reading a config flag failed. */
public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }
}
