/*
 * Returns the slide-to-answer control to its start when a completed slide finishes animating; the
 * other three animation events are ignored, and kind and owner are never read.
 */
package slider;

import com.ncorti.slidetoact.SlideToActView;

/** The preview's slide-to-answer control: a finished slide springs back, as nothing is answered. */
public final class SlideEventListener implements SlideToActView.OnSlideToActAnimationEventListener {
    public final int kind;
    public final Object owner;

    public SlideEventListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSlideCompleteAnimationStarted(SlideToActView view, float threshold) {
    }

    @Override
    public void onSlideCompleteAnimationEnded(SlideToActView view) {
        // resetSlider animates the control back so it can be slid again.
        view.resetSlider();
    }

    @Override
    public void onSlideResetAnimationStarted(SlideToActView view) {
    }

    @Override
    public void onSlideResetAnimationEnded(SlideToActView view) {
    }
}
