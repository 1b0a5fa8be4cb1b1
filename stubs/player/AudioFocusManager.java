// Stands for ExoPlayer's AudioFocusManager under a renamed name.
package player;

import audio.PlaybackState;

/** Audio focus state and the player commands a focus change gives. */
public final class AudioFocusManager {
    public PlaybackState audioAttributes;
    public int focusState;
    public int lastCommand;

    public void executePlayerCommand(int command) {
        lastCommand = command;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public void abandonFocus() {
        focusState = 0;
    }
}
