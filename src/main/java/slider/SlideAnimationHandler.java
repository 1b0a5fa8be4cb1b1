package slider;

import com.ncorti.slidetoact.SlideToActView;

/** A slide-to-answer listener whose j() runs once a completed slide has finished animating. */
public interface SlideAnimationHandler extends SlideToActView.OnSlideToActAnimationEventListener {
    void j();

    @Override
    default void onSlideCompleteAnimationStarted(SlideToActView view, float threshold) {
    }

    @Override
    default void onSlideCompleteAnimationEnded(SlideToActView view) {
        j();
    }

    @Override
    default void onSlideResetAnimationStarted(SlideToActView view) {
    }

    @Override
    default void onSlideResetAnimationEnded(SlideToActView view) {
    }
}
