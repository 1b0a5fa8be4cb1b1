// Stands for an ExoPlayer static default under a renamed name; read only to load the class.
package host;

/** A shared default value. */
public final class ActivityHost {
    public static final ActivityHost DEFAULT = new ActivityHost();
}
