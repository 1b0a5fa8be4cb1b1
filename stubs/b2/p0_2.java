// Stands for RecyclerView.OnItemTouchListener under its obfuscated name and members.
package b2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** a = intercept a touch, b = handle a touch, c = a child asked not to be intercepted. */
public interface p0_2 extends RecyclerView.OnItemTouchListener {
    boolean a(RecyclerView recyclerView, MotionEvent motionEvent);

    void b(MotionEvent motionEvent);

    void c();

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return a(recyclerView, motionEvent);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        b(motionEvent);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        c();
    }
}
