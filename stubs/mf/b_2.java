// Stands for RxJava's Observable under its obfuscated name: renamed members handing on to tasks.Task.
package mf;

import app.mapping.Mapper;
import io.reactivex.Scheduler;
import java.util.List;
import tasks.Task;

/** Observable chain: b = just, a = map, f = subscribeOn, c = observeOn, d = subscribe. */
public class b_2 extends Task {
    public b_2(Object seed, List items) {
        super(seed, items);
    }

    public static b_2 b(Object seed) {
        return new b_2(seed, null);
    }

    public b_2 a(Mapper mapper) {
        map(mapper);
        return this;
    }

    public b_2 f(Scheduler scheduler) {
        subscribeOn(scheduler);
        return this;
    }

    public b_2 c(Scheduler scheduler) {
        observeOn(scheduler);
        return this;
    }

    public void d(io.reactivex.Observer target) {
        subscribe(target);
    }
}
