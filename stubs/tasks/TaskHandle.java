// Stands for kotlinx-coroutines' Job under a renamed name.
package tasks;

import kotlinx.coroutines.Job;

/** A running coroutine. */
public interface TaskHandle extends Job {
}
