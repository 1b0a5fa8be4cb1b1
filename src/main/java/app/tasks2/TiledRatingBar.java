/*
 * Rating bar that tiles its star bitmaps through ProgressBarDelegate and sizes its measured width
 * to one bitmap per star.
 */
package app.tasks2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import com.dalvodex.flash.callerscreen.caller.R;

public final class TiledRatingBar extends RatingBar {
    public final ProgressBarDelegate drawableHelper;

    public TiledRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        // Checks the AppCompat theme before the delegate reads attributes and replaces drawables.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.drawableHelper = new ProgressBarDelegate(this);
        this.drawableHelper.loadAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.drawableHelper.tileBitmap;
        if (bitmap != null) {
            // The desired width is bitmap width times star count, resolved against the spec; a 24
            // px bitmap and 5 stars asks for 120 px. Height keeps the value from super.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
