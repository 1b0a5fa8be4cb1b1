// Stands for ExoPlayer's audio event dispatch runnable under a renamed name.
package audio;

import app.gradient.MultiTypeHelper;
import sync.EventLock;

/** The audio listener's decoder-counter event; running it does nothing. */
public final class PlayerRunnable implements Runnable {
    public PlayerRunnable(MultiTypeHelper dispatcher, EventLock counters, int kind) {
    }

    @Override
    public void run() {
    }
}
