/*
 * Layout parameters for toolbar children: GravityLayoutParams plus an extraState int that only the
 * copy constructor carries over.
 */
package app.tasks2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.util.GravityLayoutParams;

public final class ToolbarLayoutParams extends GravityLayoutParams {
    /**
     * Stays 0 from every constructor except the copy constructor.
     */
    public int extraState = 0;

    public ToolbarLayoutParams() {
        // START | CENTER_VERTICAL
        this.gravity = 8388627;
    }

    public ToolbarLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ToolbarLayoutParams(GravityLayoutParams layoutParams) {
        super(layoutParams);
    }

    public ToolbarLayoutParams(ToolbarLayoutParams toolbarLayoutParams) {
        super((GravityLayoutParams) toolbarLayoutParams);
        this.extraState = toolbarLayoutParams.extraState;
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Copies left, top, right and bottom margins explicitly; start and end margins are not set
     * here.
     */
    public ToolbarLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        ((ViewGroup.MarginLayoutParams) this).leftMargin = marginLayoutParams.leftMargin;
        ((ViewGroup.MarginLayoutParams) this).topMargin = marginLayoutParams.topMargin;
        ((ViewGroup.MarginLayoutParams) this).rightMargin = marginLayoutParams.rightMargin;
        ((ViewGroup.MarginLayoutParams) this).bottomMargin = marginLayoutParams.bottomMargin;
    }
}
