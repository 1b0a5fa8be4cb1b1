// Stands for ExoPlayer's Assertions under a renamed name.
package common;

/** Argument checks. */
public final class Preconditions {
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
