package app.observers;

import app.measurement2.ContactLoader;
import app.util.CallerInfo;

/**
 * End of the block list's chain: when the load completes, hands the loader's entries to the
 * callback.
 */
public final class ContactSubscriber implements io.reactivex.Observer {
    public final ContactLoader loader;
    public final int kind;
    public final CallerInfo.Listener callback;

    public ContactSubscriber(ContactLoader loader, int kind, CallerInfo.Listener callback) {
        this.loader = loader;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onComplete() {
        callback.onLoaded(loader.entries, null);
    }
}
