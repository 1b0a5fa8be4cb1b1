// Stands for RxJava's Observable under a renamed name, handing on to the tasks.Task chain.
package reactive;

import java.util.List;

import tasks.Task;

/** A one-shot load chain from a seed value. */
public class LoadTask extends Task {
    public LoadTask(Object seed, List items) {
        super(seed, items);
    }

    public static LoadTask of(Object seed) {
        return new LoadTask(seed, null);
    }
}
