// Stands for ExoPlayer's PlaybackInfo under a renamed name.
package player;

/** The player's state; groups are its current track groups. */
public class PlaybackSnapshot {
    public Object groups;
}
