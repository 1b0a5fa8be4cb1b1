// Stands for a renamed library internal (datatransport SchedulerConfig.Flag); a plain placeholder for the cases TypedDelegate names.
package c7;

/** Conditions an upload waits for. */
public enum e_2 {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
