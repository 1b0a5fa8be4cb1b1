/*
 * Keeps a map from session id to ScreenView and hands out one ScreenView per id, creating it with
 * this state and the stored appId on first request.
 */
package app.measurement.internal;

import java.util.HashSet;

public final class ScreenTrackingState extends BaseState
{
    public Long startTime;
    public Long endTime;
    public w.ScreenViewMap screenViews;
    public String appId;
    public HashSet eventNames;

    protected ScreenTrackingState() {
        super(null);
    }

    public ScreenTrackingState(AppManager manager) {
        super(manager);
    }

    @Override public final boolean isEnabled() { return false; }

    /**
     * screenViews must be assigned before this is called, since neither constructor sets it; later
     * calls with the same id return the same object.
     */
    public final ScreenView getOrCreateSession(Integer sessionId) {

        // Session exists
        if (this.screenViews.containsKey(sessionId)) {
            return (ScreenView) this.screenViews.getOrDefault(sessionId, null);

        } else {
            // create and register a session
            ScreenView session = new ScreenView(this, this.appId);

            this.screenViews.put(sessionId, session);

            return session;
        }
    }
}
