// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Builder of ConfigMessage. */
public final class ConfigMessageBuilder extends BatchBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
