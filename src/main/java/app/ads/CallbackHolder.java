/*
 * Callback whose fire sends a new events.Notification through the inherited dispatch.
 */
package app.ads;

public final class CallbackHolder extends ProxyBase implements Callback {
    @Override
    public final void fire() {
        dispatch(new events.Notification(6));
    }

    protected CallbackHolder() {
        super((int) 0);
    }
}
