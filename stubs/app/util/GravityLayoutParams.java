// Stands for AppCompat's ActionBar.LayoutParams under a renamed name.
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

/** Layout params with a gravity. */
public class GravityLayoutParams extends ActionBar.LayoutParams {
    /**
     * AppCompat's ActionBar.LayoutParams has no constructor without arguments; this stub adds one
     * that goes through the width-and-height constructor, so width wraps content, height matches
     * the parent, and gravity takes that constructor's default.
     */
    public GravityLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public GravityLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GravityLayoutParams(final GravityLayoutParams source) {
        super(source);
    }

    public GravityLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }
}
