// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The config flags that the measurement code reads. */
public final class ConfigFlags {
    public static final ConfigKey triggerAge = new ConfigKey("measurement.trigger_uri_max_age_millis", 0L);
    public static final ConfigKey batchUploadFlag = new ConfigKey("measurement.sgtm.batch.client_upload", false);
    public static final ConfigKey triggerFetchFlag = new ConfigKey("measurement.rb.attribution.client.fetch_triggers", false);
    public static final ConfigKey batchDelay = new ConfigKey("measurement.sgtm.batch.upload_delay_millis", 5000L);
    public static final ConfigKey bootDelaySeconds = new ConfigKey("measurement.rb.attribution.boot_delay_seconds", 0);
    public static final ConfigKey screenTrackingFlag = new ConfigKey("measurement.screen_tracking.in_memory_state", false);
    public static final ConfigKey triggerRegistrationFlag = new ConfigKey("measurement.rb.attribution.retry_registration", false);
}
