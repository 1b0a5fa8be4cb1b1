/*
 * An edit text that prepares a clear icon, hands text changes to a SearchTextWatcher and touches
 * to a DualTouchListener, and gives up focus when the back key is released while the input method
 * is shown. Both helpers are built with this view and a mode code.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.core.content.ContextCompat;

import app.listeners2.DualTouchListener;

import watchers.SearchTextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyboardControlledEditText extends AppCompatEditText {
    public static final int DEFAULT_STATE;
    public Drawable clearDrawable;

    static {
        DEFAULT_STATE = 0;
    }

    public KeyboardControlledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_close);
        // The drawable needs explicit bounds because one with empty bounds draws nothing. Here the
        // bounds are its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        addTextChangedListener(new SearchTextWatcher(7, KeyboardControlledEditText.this));
        setOnTouchListener(new DualTouchListener(0, KeyboardControlledEditText.this));
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocused) {
        super.onFocusChanged(gainFocus, direction, previouslyFocused);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Drop focus when the back key is released while the keyboard is shown
        if (event.getKeyCode() == 4 && event.getAction() == 1) {
            // Turning focusability off clears the current focus. Turning it back on, along with
            // focusable-in-touch-mode, lets a later tap focus the field again.
            setFocusable(false);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        // The event is still passed on, so the default back handling also runs.
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
    }
}
