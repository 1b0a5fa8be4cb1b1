// Stands for ExoPlayer's audio event dispatch runnable under a renamed name.
package audio;

import app.gradient.MultiTypeHelper;
import sync.EventLock;

/** Hands decoder counters to the audio listener on its thread. */
public final class PlayerRunnable implements Runnable {
    public final MultiTypeHelper dispatcher;
    public final EventLock counters;
    public final int kind;

    public PlayerRunnable(MultiTypeHelper dispatcher, EventLock counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
