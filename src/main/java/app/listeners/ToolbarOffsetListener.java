/*
 * Shrinks the contact name and photo on the call history screen as its collapsing app bar scrolls,
 * scaling both by the fraction of the bar still expanded.
 */
package app.listeners;

import android.util.TypedValue;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.DimensUtils;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CallChronicleActivity activity;
    public final float baseTextSize;

    public ToolbarOffsetListener(CallChronicleActivity callChronicleActivity, float baseTextSize, float otherTextSize) {
        this.activity = callChronicleActivity;
        this.baseTextSize = baseTextSize;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.activity.getClass();
        int imageWidth = DimensUtils.dpToPx(80);
        int imageHeight = DimensUtils.dpToPx(80);
        // Scale name text and image with how far the app bar is expanded
        float y = (appBarLayout.getY() / appBarLayout.getTotalScrollRange()) + 1.0f;
        // y is getY() divided by the scroll range, plus 1. It runs from 1 when the bar is fully
        // open toward 0 as it collapses; for example, a Y of -150 with a range of 300 gives 0.5.
        // At or below half, updates stop, so the text and the 80 dp photo bottom out near half
        // size.
        if (y > 0.5d) {
            this.activity.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.baseTextSize * y);
            this.activity.contactImage.getLayoutParams().width = (int) (((float) imageWidth) * y);
            this.activity.contactImage.getLayoutParams().height = (int) (((float) imageHeight) * y);
        }
    }
}
