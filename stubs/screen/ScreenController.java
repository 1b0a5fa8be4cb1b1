// Stands for a library's looping animation controller.
package screen;

import android.animation.Animator;

/** Runs animator again after each reset. */
public abstract class ScreenController {
    public Animator animator;

    /** Puts the animated views back to their start. */
    public abstract void reset();
}
