// Stands for the A-Z sidebar library (not served by a registry): a plain replacement.
package lb.library.scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A column of section letters; touching one tells the listener its index. */
public class QuickRecyclerViewSidebar extends View {
    public Object[] sections = new Object[0];
    public gh.b_2 listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickRecyclerViewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 122, 255));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSections(Object[] sections) {
        this.sections = sections;
        invalidate();
    }

    public void setListener(gh.b_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.length == 0) {
            return;
        }
        float step = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), getWidth() / 2f, step * i + step / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.length == 0 || listener == null || getHeight() == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * sections.length);
        listener.p(new gh.a_2(Math.max(0, Math.min(index, sections.length - 1))));
        return true;
    }
}
