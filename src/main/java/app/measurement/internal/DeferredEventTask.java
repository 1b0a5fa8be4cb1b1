/*
 * Defers event dispatch onto a task: run prepares the stored ConsentSettings on the EventManager
 * and then passes it to EventManager.dispatchDeferred, with the fourth argument false for mode 0
 * and true for any other mode.
 */
package app.measurement.internal;

public final class DeferredEventTask implements Runnable {

    public final ConsentSettings event;
    public final long timestamp;
    public final boolean isPublic;
    public final EventManager service;
    public final int mode;

    public DeferredEventTask(EventManager service, ConsentSettings event, long timestamp, boolean isPublic, int mode) {
        this.mode = mode;
        this.event = event;
        this.timestamp = timestamp;
        this.isPublic = isPublic;
        this.service = service;
    }

    @Override public void run() {
        switch (this.mode) {
            case 0:
                // prepare runs before dispatch in both branches, so the event is always prepared
                // first.
                this.service.prepare(this.event);
                EventManager.dispatchDeferred(this.service, this.event, this.timestamp, false, this.isPublic);
                break;
            default:
                this.service.prepare(this.event);
                EventManager.dispatchDeferred(this.service, this.event, this.timestamp, true, this.isPublic);
                break;
        }
    }
}
