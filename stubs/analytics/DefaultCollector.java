// Stands for ExoPlayer's DefaultAnalyticsCollector under a renamed name.
package analytics;

import util.HandlerHolder;

/** Collects playback analytics on its handler. */
public final class DefaultCollector {
    public final HandlerHolder handler = new HandlerHolder();
}
