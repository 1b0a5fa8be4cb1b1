// Stands for the slide-to-act library's animation event listener under a renamed name.
package app.callhistory;

import com.ncorti.slidetoact.SlideToActView;

/** A slide-to-answer listener whose stopAnimation() runs once a completed slide has finished animating. */
public interface AnimationHandler extends SlideToActView.OnSlideToActAnimationEventListener {
    void stopAnimation();

    @Override
    default void onSlideCompleteAnimationStarted(SlideToActView view, float threshold) {
    }

    @Override
    default void onSlideCompleteAnimationEnded(SlideToActView view) {
        stopAnimation();
    }

    @Override
    default void onSlideResetAnimationStarted(SlideToActView view) {
    }

    @Override
    default void onSlideResetAnimationEnded(SlideToActView view) {
    }
}
