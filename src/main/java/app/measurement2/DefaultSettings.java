/*
 * Builder that starts from the DefaultSettingsMessage default instance through BatchBuilder's
 * constructor.
 */
package app.measurement2;

public final class DefaultSettings extends BatchBuilder {
    public DefaultSettings() {
        super(DefaultSettingsMessage.getDefaultInstance());
    }
}
