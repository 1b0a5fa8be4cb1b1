// Stands for RxJava's Disposable under its obfuscated name, handing on to io.reactivex.disposables.Disposable.
package nf;

import io.reactivex.disposables.Disposable;

/** The handle an observer gets when it subscribes. */
public final class b_2 implements Disposable {
    public final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
