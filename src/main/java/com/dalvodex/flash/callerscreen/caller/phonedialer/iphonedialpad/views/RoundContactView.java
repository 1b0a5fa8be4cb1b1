/*
 * A round contact avatar that switches between two children: an image and a text. A caller stores
 * one source in the fields: a placeholder resource, initials or a photo. drawContent then renders
 * the source with the highest priority onto its child, over an optional oval background. After
 * drawing, reset(false) clears the fields so every draw uses up its source. setUnknownContact and
 * setImageBitmap run the whole sequence: a full reset, a switch to the image child, setting a
 * field, and a draw at imageSize.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dalvodex.flash.callerscreen.caller.R;

public class RoundContactView extends ViewSwitcher {
    public final ImageView imageView;
    public final TextView textView;
    public final int imageSize;

    public int placeholderColor;
    public int placeholderResId;
    public CharSequence initials;
    public Bitmap photo;

    public RoundContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.placeholderColor = 0;
        this.placeholderResId = 0;
        this.imageView = new ImageView(context);
        // Both children fill the switcher.
        addView(this.imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.textView = new TextView(context);
        addView(this.textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setAllCaps(true);
        this.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "RockoFLF.ttf"), Typeface.BOLD);
        this.textView.setTextColor(Color.WHITE);
        // This is the pixel size that setUnknownContact and setImageBitmap pass to drawContent.
        this.imageSize = getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
        // In the layout editor preview, the text child is shown with empty initials on the oval
        // background.
        if (isInEditMode()) {
            reset(true);
            // With two children, showNext flips between them, so this loop takes at most one step.
            while (getCurrentView() != this.textView) {
                showNext();
            }
            // Opaque red
            this.placeholderColor = -65536;
            this.initials = "";
            drawContent(this.imageSize, this.imageSize);
        }
    }

    public final void drawContent(int width, int height) {
        Drawable background;
        // Only whether placeholderColor is zero matters. All three gradient stops use
        // R.color.profile_color, so the oval is a flat fill in that colour.
        if (this.placeholderColor != 0) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.profile_color),
                    getResources().getColor(R.color.profile_color),
                    getResources().getColor(R.color.profile_color)});
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setBounds(new Rect(0, 0, width, height));
            background = gradientDrawable;
        } else {
            background = null;
        }
        int placeholderResId;
        // A placeholder resource wins over initials and photo when more than one is set.
        if ((placeholderResId = this.placeholderResId) != 0) {
            this.imageView.setBackground(background);
            this.imageView.setImageResource(placeholderResId);
            // CENTER_INSIDE keeps the icon at its own size unless it is larger than the view, so
            // the oval shows around it.
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            CharSequence initials = this.initials;
            // Initials win over a photo when both are set.
            if (initials != null) {
                TextView textView = this.textView;
                textView.setText(initials);
                textView.setBackground(background);
                // A 96 px tall view gets 48 px text.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) height / 2.0F);
            } else if (this.photo != null) {
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                this.imageView.setBackground(background);
                // A non-square photo is scaled and centre-cropped to width × height. For example,
                // a 200×100 photo drawn at 96×96 becomes a 96×96 crop of its middle. A square
                // photo keeps its original size.
                if (this.photo.getWidth() != this.photo.getHeight()) {
                    this.photo = ThumbnailUtils.extractThumbnail(this.photo, width, height);
                }
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), this.photo);
                // The radius is a quarter of width plus height, which is half the side of a
                // square, so the bitmap becomes a circle. A 96×96 thumbnail gets a radius of 48.
                roundedBitmapDrawable.setCornerRadius((float) (this.photo.getWidth() + this.photo.getHeight()) / 4.0F);
                this.imageView.setImageDrawable(roundedBitmapDrawable);
            }
        }
        // Only the source fields are cleared here. The children keep what was just drawn into
        // them.
        reset(false);
    }

    /**
     * With clearAll true, reset also blanks the text, the text background and the image bitmap.
     */
    public final void reset(boolean clearAll) {
        this.placeholderResId = 0;
        this.placeholderColor = 0;
        this.photo = null;
        this.initials = null;
        if (clearAll) {
            TextView textView = this.textView;
            textView.setText(null);
            textView.setBackgroundResource(0);
            this.imageView.setImageBitmap(null);
            textView.setBackgroundResource(0);
        }
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextView getTextView() {
        return textView;
    }

    /** Shows the unknown-contact placeholder on an oval. */
    public final void setUnknownContact(int color) {
        // The reset must come before the field is set, because reset zeroes placeholderColor and
        // placeholderResId.
        reset(true);
        showChild(imageView);
        this.placeholderColor = color;
        this.placeholderResId = R.drawable.i_call_contact_unknown;
        drawContent(imageSize, imageSize);
    }

    /** Shows the photo, cropped round. */
    public final void setImageBitmap(Bitmap bitmap) {
        // The reset comes first because it clears photo.
        reset(true);
        showChild(imageView);
        this.photo = bitmap;
        drawContent(imageSize, imageSize);
    }

    /**
     * The child must belong to this switcher, or the loop never ends.
     */
    private void showChild(android.view.View child) {
        while (getCurrentView() != child) {
            showNext();
        }
    }
}
