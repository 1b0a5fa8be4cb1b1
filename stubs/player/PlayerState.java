// Stands for ExoPlayer's player event flags under a renamed name.
package player;

/** Player event flags. */
public final class PlayerState {
    public static final int DEFAULT_FLAGS = 0;

    private PlayerState() {
    }
}
