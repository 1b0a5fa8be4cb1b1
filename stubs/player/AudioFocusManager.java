// Stands for ExoPlayer's AudioFocusManager under a renamed name.
package player;

import audio.PlaybackState;

/** The audio attributes a focus change reads; the focus state and player commands go nowhere. */
public final class AudioFocusManager {
    public PlaybackState audioAttributes;

    public void executePlayerCommand(int command) {
    }

    public void setFocusState(int focusState) {
    }

    public void abandonFocus() {
    }
}
