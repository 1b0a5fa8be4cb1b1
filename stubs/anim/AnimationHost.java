// Stands for a library view that is told when its animation has finished.
package anim;

/** Told when its animation ends. */
public interface AnimationHost {
    void onAnimationFinished();
}
