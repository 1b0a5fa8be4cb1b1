/*
 * Applies overlap-anchor and background settings once, at construction. The overrides below only
 * forward to PopupWindow.
 */
package app.tasks2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import calls.CallUtils;
import com.dalvodex.flash.callerscreen.caller.R;

/**
 * PopupWindow that reads its overlap and background settings from R.styleable.PopupWindow.
 */
public final class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        super(context, attributes, defStyleAttr, defStyleRes);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributes, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        Drawable drawable;
        // Index 2 holds the overlap flag, applied only when present so the platform default holds
        // otherwise.
        if (obtainStyledAttributes.hasValue(2)) {
            PopupWindowCompat.setOverlapAnchor(this, obtainStyledAttributes.getBoolean(2, false));
        }
        // A resource id at index 0 is loaded through CallUtils.getDrawable; otherwise the drawable
        // is read directly, which can be null and leave no background. defStyleAttr is reused for
        // the id because it is no longer needed.
        if (obtainStyledAttributes.hasValue(0) && (defStyleAttr = obtainStyledAttributes.getResourceId(0, 0)) != 0) {
            drawable = CallUtils.getDrawable(context, defStyleAttr);
        } else {
            drawable = obtainStyledAttributes.getDrawable(0);
        }
        setBackgroundDrawable(drawable);
        // Recycled only after the last read, since the array is unusable afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * These overrides add no behavior; each call goes straight to PopupWindow.
     */
    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset) {
        super.showAsDropDown(view, xOffset, yOffset);
    }

    @Override // android.widget.PopupWindow
    public final void update(View view, int xOffset, int yOffset, int width, int height) {
        super.update(view, xOffset, yOffset, width, height);
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset, int gravity) {
        super.showAsDropDown(view, xOffset, yOffset, gravity);
    }
}
