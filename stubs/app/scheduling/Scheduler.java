// Stands for Google's transport runtime WorkScheduler-facing Scheduler interface.
package app.scheduling;

/** Schedules event uploads. */
public interface Scheduler {
}
