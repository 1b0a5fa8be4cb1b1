// Stands for RxJava's Observable under a renamed name: a one-value chain, handing on to tasks.Task.
package app.reactive;

import app.mapping.Mapper;
import io.reactivex.Scheduler;
import java.util.function.Consumer;
import tasks.Task;

/** A one-value task chain: map the value on one scheduler, hand the result on another. */
public final class TaskChain extends Task {
    private TaskChain(Object value) {
        super(value, null);
    }

    public static TaskChain just(Object value) {
        return new TaskChain(value);
    }

    @Override
    public TaskChain map(Mapper mapper) {
        super.map(mapper);
        return this;
    }

    @Override
    public TaskChain subscribeOn(Scheduler scheduler) {
        super.subscribeOn(scheduler);
        return this;
    }

    @Override
    public TaskChain observeOn(Scheduler scheduler) {
        super.observeOn(scheduler);
        return this;
    }

    public void subscribe(Consumer consumer) {
        observable.subscribe(consumer::accept);
    }
}
