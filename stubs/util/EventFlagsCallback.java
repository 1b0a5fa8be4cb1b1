// Stands for ExoPlayer's ListenerSet.IterationFinishedEvent under a renamed name.
package util;

/** Told after all events of one iteration were sent to a listener. */
public interface EventFlagsCallback {
    void onIterationFinished(Object listener, MenuPresenterHolder eventFlags);
}
