// Stands for ExoPlayer's AnalyticsListener.EventTime under a renamed name.
package events;

/** When and where an analytics event happened. */
public class EventStamp {
}
