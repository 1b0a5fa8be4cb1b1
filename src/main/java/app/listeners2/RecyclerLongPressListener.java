/*
 * Gesture listener for CallThemeTouchListener's GestureDetector. Returning true from onSingleTapUp
 * is what lets that detector report a completed tap.
 */
package app.listeners2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.TypedDelegate;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final TypedDelegate listener;

    public RecyclerLongPressListener(final RecyclerView recyclerView, final TypedDelegate eVar) {
        this.recyclerView = recyclerView;
        this.listener = eVar;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        // A long press over empty space, or one with no listener, does nothing.
        final View b = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (b != null && this.listener != null) {
            this.recyclerView.getChildAdapterPosition(b);
        }
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        // Every single tap counts as handled, whichever item it lands on.
        return true;
    }
}
