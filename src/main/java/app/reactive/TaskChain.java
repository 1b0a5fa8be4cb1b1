package app.reactive;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/** A one-value task chain: map the value on one executor, hand the result on another. */
public final class TaskChain {
    private final Object value;
    private Function mapper = Function.identity();
    private Executor workOn = Runnable::run;
    private Executor deliverOn = Runnable::run;

    private TaskChain(Object value) {
        this.value = value;
    }

    public static TaskChain just(Object value) {
        return new TaskChain(value);
    }

    public TaskChain map(Function mapper) {
        this.mapper = mapper;
        return this;
    }

    public TaskChain subscribeOn(Executor executor) {
        this.workOn = executor;
        return this;
    }

    public TaskChain observeOn(Executor executor) {
        this.deliverOn = executor;
        return this;
    }

    public void subscribe(Consumer consumer) {
        workOn.execute(() -> {
            Object result = mapper.apply(value);
            deliverOn.execute(() -> consumer.accept(result));
        });
    }
}
