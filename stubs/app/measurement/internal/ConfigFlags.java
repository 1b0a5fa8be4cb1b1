// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The config flags that the measurement code reads. */
public final class ConfigFlags {
    /**
     * Each key here yields the default it is given, because ConfigKey.get in this stub ignores the
     * app id and reads no server values, unlike the SDK, whose measurement flags can be set
     * remotely.
     */
    public static final ConfigKey triggerAge = new ConfigKey("measurement.trigger_uri_max_age_millis", 0L);
    public static final ConfigKey batchUploadFlag = new ConfigKey("measurement.sgtm.batch.client_upload", false);
    public static final ConfigKey triggerFetchFlag = new ConfigKey("measurement.rb.attribution.client.fetch_triggers", false);
    public static final ConfigKey batchDelay = new ConfigKey("measurement.sgtm.batch.upload_delay_millis", 5000L);
    public static final ConfigKey bootDelaySeconds = new ConfigKey("measurement.rb.attribution.boot_delay_seconds", 0);
    public static final ConfigKey screenTrackingFlag = new ConfigKey("measurement.screen_tracking.in_memory_state", false);
    public static final ConfigKey triggerRegistrationFlag = new ConfigKey("measurement.rb.attribution.retry_registration", false);

    public static final ConfigKey UPLOAD_BATCHES = new ConfigKey("measurement.sgtm.upload_batches", false);

    public static final ConfigKey MAX_UPLOAD_BATCHES = new ConfigKey("measurement.sgtm.upload.max_queued_batches", 10);

    public static final ConfigKey CLEAR_EMPTY_DEFAULT_PARAMS = new ConfigKey("measurement.client.default_params.clear_on_empty", false);

    public static final ConfigKey BACKFILL_SINCE_TIMESTAMP = new ConfigKey("measurement.client.default_params.backfill_since", false);

    public static final ConfigKey uploadQueue = new ConfigKey("measurement.sgtm.upload_queue", false);
}
