// Stands for RxJava's Observable under a renamed name: a one-shot chain from a seed value, handing on to io.reactivex.Observable.
package tasks;

import app.mapping.Mapper;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.List;

/**
 * Wraps an RxJava Observable of the seed (or of the given items). map hands each value to the
 * mapper and emits its result; a Task result gives its items instead.
 */
public class Task {
    public Observable observable;

    public Task(Object seed, List items) {
        observable = items != null ? Observable.fromIterable(items) : Observable.just(seed);
    }

    public static Task of(Object seed) {
        return new Task(seed, null);
    }

    public Task map(Mapper mapper) {
        observable = observable.flatMap(value -> {
            Object result = mapper.apply(value);
            if (result instanceof Task) {
                return ((Task) result).observable;
            }
            return result == null ? Observable.empty() : Observable.just(result);
        });
        return this;
    }

    public Task subscribeOn(Scheduler scheduler) {
        observable = observable.subscribeOn(scheduler);
        return this;
    }

    public Task observeOn(Scheduler scheduler) {
        observable = observable.observeOn(scheduler);
        return this;
    }

    public void subscribe(io.reactivex.Observer target) {
        observable.subscribe(target);
    }
}
