// Stands for RxJava's Observable.fromIterable result under a renamed name.
package results;

import java.util.List;

import reactive.LoadTask;

/** A load result that emits the given items. */
public final class ResultHolder extends LoadTask {
    public ResultHolder(List items) {
        super(null, items);
    }
}
