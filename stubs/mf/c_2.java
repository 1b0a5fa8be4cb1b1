// Stands for RxJava's Observer under its obfuscated name.
package mf;

/** Observer: c = onSubscribe, e = onNext, onError, b = onComplete. */
public interface c_2 {
    void c(nf.b_2 disposable);

    void e(Object value);

    void onError(Throwable error);

    void b();
}
