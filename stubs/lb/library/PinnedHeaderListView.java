// Stands for the pinned-header ListView library (not served by a registry): a plain replacement.
package lb.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/** A ListView that draws a header view, showing the current section's title, over its top. */
public class PinnedHeaderListView extends ListView {
    public View header;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        header = view;
        requestLayout();
    }

    public void setEnableHeaderTransparencyChanges(boolean enable) {
    }

    public void showHeader(String title) {
        if (header instanceof TextView) {
            ((TextView) header).setText(title);
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, getWidth(), header.getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (header != null && header.getWidth() > 0 && getChildCount() > 0) {
            drawChild(canvas, header, getDrawingTime());
        }
    }
}
