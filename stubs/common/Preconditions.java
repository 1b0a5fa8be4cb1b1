// Stands for ExoPlayer's Assertions under a renamed name.
package common;

/** Argument checks. */
public final class Preconditions {
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The pager position a scroll runnable moves to. */
    public int currentItem;

    public void setCurrentItem(int item) {
        currentItem = item;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
