/*
 * Relays ad lifecycle callbacks to up to two listeners that can be swapped at run time. Most
 * events go to the AdCallback delegate; onSignal, setExtras and onError go to the ClientListener,
 * and onFinish goes to both. Every method is synchronized on this object, so a setter call cannot
 * interleave with a forwarded call. Each forwarded call is skipped when its target is null.
 */
package app.ads;

import app.client.EventDetails;
import app.listener.ClientListener;

public final class ForwardingCallback extends CallbackStub implements ListenerHost {
    /**
     * Set by the constructor and by setDelegate; while it is null, the events routed to it are
     * silently dropped.
     */
    public AdCallback delegate;
    /**
     * The constructor does not set this, so signals, details and errors are dropped until
     * setClientCallback supplies a listener.
     */
    public ClientListener clientCallback;

    /** Forwards to the given callback; kind 0 is the only one the assembly builds. */
    public ForwardingCallback(int kind, AdCallback delegate) {
        // Kind is not stored; only the delegate is kept.
        this.delegate = delegate;
    }

    @Override
    public final synchronized void onStart() {
        // The lock stays held while the delegate runs, so a delegate that waits on another thread
        // calling into this object would stall both.
        if (this.delegate != null) {
            this.delegate.onStart();
        }
    }

    @Override
    public final synchronized void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
    }

    @Override
    public final synchronized void onMessage(String message) {
        if (this.delegate != null) {
            this.delegate.onMessage(message);
        }
    }

    @Override
    public final synchronized void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }

    @Override
    public final synchronized void onProgress(int bufferedPosition) {
        if (this.delegate != null) {
            this.delegate.onProgress(bufferedPosition);
        }
    }

    @Override
    public final synchronized void onSignal(int signalCode) {
        if (this.clientCallback != null) {
            this.clientCallback.onSignal(signalCode);
        }
    }

    @Override
    public final synchronized void setExtras(EventDetails extraBundle) {
        if (this.clientCallback != null) {
            // The EventDetails arrives through setExtras but reaches the listener as onDetails.
            this.clientCallback.onDetails(extraBundle);
        }
    }

    @Override
    public final synchronized void onNamedEvent(String eventName, String payload) {
        if (this.delegate != null) {
            this.delegate.onNamedEvent(eventName, payload);
        }
    }

    @Override
    public final synchronized void onError(int errorCode, String reason) {
        if (this.clientCallback != null) {
            this.clientCallback.onError(errorCode, reason);
        }
    }

    @Override
    public final synchronized void onPrepare() {
        if (this.delegate != null) {
            this.delegate.onPrepare();
        }
    }

    @Override
    public final synchronized void onRequest(RequestData request) {
        if (this.delegate != null) {
            this.delegate.onRequest(request);
        }
    }

    @Override
    public final synchronized void onLoad() {
        if (this.delegate != null) {
            this.delegate.onLoad();
        }
    }

    @Override
    public final synchronized void onConfigure(ConfigData settings) {
        if (this.delegate != null) {
            this.delegate.onConfigure(settings);
        }
    }

    @Override
    public final synchronized void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        }
    }

    @Override
    public final synchronized void onAttach(EventDetails extraBundle) {
        if (this.delegate != null) {
            this.delegate.onAttach(extraBundle);
        }
    }

    @Override
    public final synchronized void onClose() {
        if (this.delegate != null) {
            this.delegate.onClose();
        }
    }

    @Override
    public final synchronized void onReady() {
        if (this.delegate != null) {
            this.delegate.onReady();
        }
    }

    /**
     * Takes the service and tag but forwards nothing to either listener.
     */
    @Override
    public final synchronized void onDetached(AdService service, String tag) {

    }

    @Override
    public final synchronized void onRefresh() {
        if (this.delegate != null) {
            this.delegate.onRefresh();
        }
    }

    @Override
    public final synchronized void onFinish() {
        // The delegate is called first, then the client listener; each is null-checked on its own,
        // so one missing listener does not stop the other.
        if (this.delegate != null) {
            this.delegate.onFinish();
        }
        if (this.clientCallback != null) {
            this.clientCallback.onFinish();
        }
    }

    /**
     * Replaces the delegate for all later calls. Because this waits for the object's lock, it
     * takes effect only after any forwarding call in progress returns.
     */
    public final synchronized void setDelegate(DelegateCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void setClientCallback(ClientListener clientCallback) {
        this.clientCallback = clientCallback;
    }
}
