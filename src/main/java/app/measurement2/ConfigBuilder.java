/*
 * Builder for ConfigRequest, started from that message's shared default instance.
 */
package app.measurement2;

public final class ConfigBuilder extends BatchBuilder {
    public ConfigBuilder() {
        super(ConfigRequest.getDefaultInstance());
    }
}
