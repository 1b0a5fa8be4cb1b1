/*
 * Turns a tap on a RecyclerView item into a call-theme choice in ButtonThemeActivity.
 * onInterceptTouchEvent finds the child under each touch and feeds the event to a GestureDetector
 * driven by RecyclerLongPressListener. When the detector reports a tap, the item's adapter
 * position picks the theme, either through selectCallTheme or, for position 3, by writing the
 * preferences here. Either way the activity then returns RESULT_OK and finishes.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;

import app.core2.TypedDelegate;

import common.ArgumentCheck;

import app.dimens.DimensUtils;

import com.bumptech.glide.request.RequestOptions;

public final class CallThemeTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Built in the constructor around a RecyclerLongPressListener that shares this RecyclerView
     * and listener.
     */
    public final GestureDetector gestureDetector;
    public final TypedDelegate listener;

    public CallThemeTouchListener(final Context context, final RecyclerView recyclerView, final TypedDelegate listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener));
    }


    @Override
    public final void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        // Touches over empty space find no child and are ignored.
        final View b = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (b != null) {
            final TypedDelegate listener = this.listener;
            // The detector returns true when the gesture listener's handler does, and
            // onSingleTapUp returns true, so the choice is made on the release of a tap.
            if (listener != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                // Can be RecyclerView.NO_POSITION (-1) for a view not bound to the adapter, and
                // that value is passed on unchanged.
                final int j = recyclerView.getChildAdapterPosition(b);
                // The target must be a ButtonThemeActivity, or this cast throws
                // ClassCastException.
                final ButtonThemeActivity buttonThemeActivity = (ButtonThemeActivity) listener.target;
                if (j != 3) {
                    buttonThemeActivity.selectCallTheme(j);
                } else {
                    buttonThemeActivity.getClass();
                    final RequestOptions b2 = DimensUtils.config;
                    final int n = j - 1;
                    final String string = "file:///android_asset/call/c" + n + "/0.gif";
                    final String q = ArgumentCheck.concat("file:///android_asset/call/c", n, "/1.gif");
                    buttonThemeActivity.preferences.putString2("SelectedCall", "file:///android_asset/" + buttonThemeActivity.themeAssets.get(j));
                    // With j at 3 this stays 3 and is what setSlideToActButton stores.
                    int n2 = 3;
                    if (j == 0) {
                        buttonThemeActivity.preferences.putString2("CallGreen", "default");
                        buttonThemeActivity.preferences.putString2("CallRed", "default");
                        buttonThemeActivity.preferences.setSlideToActButton(1);
                    } else {
                        if (j == 1) {
                            buttonThemeActivity.preferences.putString2("CallGreen", "slideAnswer");
                            buttonThemeActivity.preferences.putString2("CallRed", "slideAnswer");
                            n2 = 2;
                        } else {
                            buttonThemeActivity.preferences.putString2("CallGreen", string);
                            buttonThemeActivity.preferences.putString2("CallRed", q);
                        }
                        buttonThemeActivity.preferences.setSlideToActButton(n2);
                    }
                    buttonThemeActivity.preferences.putBoolean2("CheckGIF", Boolean.FALSE);
                }
                // Runs after either branch, so every recognised tap closes the activity with a
                // result.
                buttonThemeActivity.setResult(Activity.RESULT_OK);
                buttonThemeActivity.finish();
            }
        }
        // Returning false means the RecyclerView never takes over the touch stream here.
        return false;
    }
}
