// Stands for RxJava's Observer under its obfuscated name: io.reactivex.Observer with renamed members.
package mf;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer: c = onSubscribe, e = onNext, onError, b = onComplete. */
public interface c_2 extends Observer {
    void c(nf.b_2 disposable);

    void e(Object value);

    void b();

    @Override
    default void onSubscribe(Disposable disposable) {
        c(new nf.b_2(disposable));
    }

    @Override
    default void onNext(Object value) {
        e(value);
    }

    @Override
    default void onComplete() {
        b();
    }
}
