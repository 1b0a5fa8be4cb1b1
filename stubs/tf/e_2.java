// Stands for RxJava's Observable.fromIterable result under its obfuscated name.
package tf;

import java.util.List;

/** An observable that emits the given items. */
public final class e_2 extends mf.b_2 {
    public e_2(List items) {
        super(null, items);
    }
}
