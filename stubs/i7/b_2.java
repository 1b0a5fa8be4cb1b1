// Stands for ExoPlayer's AnalyticsListener.EventTime under its obfuscated name.
package i7;

/** The time and place of an analytics event. */
public class b_2 {
}
