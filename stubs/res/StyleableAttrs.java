// Stands for AppCompat's R.styleable arrays under a renamed name.
package res;

import com.dalvodex.flash.callerscreen.caller.R;

/** Attribute arrays read by AppCompat widgets. */
public final class StyleableAttrs {
    /** popupBackground, popupAnimationStyle, overlapAnchor. */
    public static final int[] POPUP_WINDOW = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            R.attr.overlapAnchor};

    private StyleableAttrs() {
    }
}
