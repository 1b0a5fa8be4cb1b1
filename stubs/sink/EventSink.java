// Stands for Google's transport runtime WorkScheduler.
package sink;

/** Schedules upload work. */
public interface EventSink {
}
