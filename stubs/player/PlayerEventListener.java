// Stands for ExoPlayer's Player.Listener under a renamed name.
package player;

import selection.SelectionArray;

/** Hears player events. */
public interface PlayerEventListener {
    void onTracksUpdated(Object groups, SelectionArray selections);
}
