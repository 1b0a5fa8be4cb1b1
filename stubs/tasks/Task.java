// Stands for RxJava's Observable under a renamed name: a one-shot chain from a seed value.
package tasks;

import app.mapping.Mapper;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Maps a seed value on the subscribe executor and hands the result to an observer on the observe
 * executor: onSubscribe, one onNext per item (a Task result gives its items), then onComplete, or
 * onError when the mapping throws.
 */
public class Task {
    public final Object seed;
    public final List items;
    public Mapper mapper;
    public Executor worker;
    public Executor observer;

    public Task(Object seed, List items) {
        this.seed = seed;
        this.items = items;
    }

    public static Task of(Object seed) {
        return new Task(seed, null);
    }

    public Task map(Mapper mapper) {
        this.mapper = mapper;
        return this;
    }

    public Task subscribeOn(Executor executor) {
        this.worker = executor;
        return this;
    }

    public Task observeOn(Executor executor) {
        this.observer = executor;
        return this;
    }

    public void subscribe(mf.c_2 target) {
        Runnable job = () -> {
            Object out = null;
            Throwable error = null;
            try {
                out = mapper == null ? seed : mapper.apply(seed);
            } catch (Throwable t) {
                error = t;
            }
            Object result = out;
            Throwable failure = error;
            Runnable delivery = () -> {
                target.c(null);
                if (failure != null) {
                    target.onError(failure);
                    return;
                }
                if (result instanceof Task && ((Task) result).items != null) {
                    for (Object item : ((Task) result).items) {
                        target.e(item);
                    }
                } else if (result != null) {
                    target.e(result);
                }
                target.b();
            };
            if (observer != null) {
                observer.execute(delivery);
            } else {
                delivery.run();
            }
        };
        if (worker != null) {
            worker.execute(job);
        } else {
            job.run();
        }
    }
}
