// Stands for ExoPlayer's ListenerSet.Event under a renamed name.
package util;

/** An event sent to one listener. */
public interface EventCallback {
    void invoke(Object listener);
}
