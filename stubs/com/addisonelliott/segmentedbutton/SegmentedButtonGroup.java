// Stand-in for the SegmentedButton library's SegmentedButtonGroup (not served): a row of buttons, one selected.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Its children are the segments; a tap selects one and reports its position. */
public class SegmentedButtonGroup extends LinearLayout {
    /** Told when the selected segment changes. */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public OnPositionChangedListener listener;
    public int position;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(view -> setPosition(indexOfChild(view)));
    }

    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }
}
