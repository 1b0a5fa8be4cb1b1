/*
 * Holds a swappable event handler; getListener and setListener synchronize on the holder, so later
 * gets on other threads see a set.
 */
package app.ads;

public final class ListenerHolder {
    public EventHandler listener;

    public ListenerHolder(DefaultEventHandler listener) {
        this.listener = listener;
    }

    public final synchronized EventHandler getListener() {
        return listener;
    }

    public final synchronized void setListener(EventHandler listener) {
        this.listener = listener;
    }
}
