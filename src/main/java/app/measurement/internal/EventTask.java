/*
 * Captures one event with its origin, timestamp, parameters and flags so it can run later; run
 * forwards every captured value to EventManager.dispatchEvent in the same order.
 */
package app.measurement.internal;

import android.os.Bundle;

public final class EventTask implements Runnable {

    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isPublic;
    public final boolean isHtml;
    public final boolean replace;
    public final String referrer;
    public final EventManager service;

    public EventTask(EventManager service, String eventName, String origin,
            long timestamp, Bundle params, boolean isPublic, boolean isHtml, boolean replace) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isPublic = isPublic;
        this.isHtml = isHtml;
        this.replace = replace;
        // The referrer is never set by this constructor, so dispatchEvent always receives null for
        // it from this task.
        this.referrer = null;
        this.service = service;
    }

    @Override public void run() {
        this.service.dispatchEvent(this.eventName, this.origin, this.timestamp,
                this.params, this.isPublic, this.isHtml, this.replace, this.referrer);
    }
}
