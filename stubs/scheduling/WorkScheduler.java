// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package scheduling;

/** Placeholder with only the members its callers use. */
public class WorkScheduler {
    public static Object TAG;

    public Scheduler scheduler;
}
