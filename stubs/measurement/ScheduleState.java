// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package measurement;

/** A delayed call: scheduledTime is when it was posted, 0 when none is pending. */
public class ScheduleState {
    public final Runnable action;
    public long scheduledTime;

    public ScheduleState(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
