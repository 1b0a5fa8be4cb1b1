/*
 * Wraps one ConfigMap so it can be passed around as a single value.
 */
package app.measurement2;

public final class ConfigHolder {
    public final app.collection.ConfigMap config;

    public ConfigHolder(app.collection.ConfigMap config) {
        this.config = config;
    }
}
