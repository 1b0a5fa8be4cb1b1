/*
 * Reacts to app bar scroll offsets in one of two ways, chosen by kind. Kind 0 treats target as a
 * CallLogFragment and toggles its bottom line. Any other kind treats target as a
 * CollapsingToolbarLayout: it stores the offset in y, moves each child whose layout params ask for
 * it, and feeds derived fractions into k. The offset i is 0 when the bar is expanded and falls to
 * minus the total scroll range when it is collapsed, so the code works with -i or with its
 * absolute value.
 */
package app.block;

import android.view.View;
import android.widget.FrameLayout;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.appbar.AppBarLayout;
import wa.CollapsingToolbarLayout;

import java.util.WeakHashMap;

/**
 * The kind given at construction fixes the type that target must have; a mismatch shows up as a
 * ClassCastException on the first offset change.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Object screen = this.target;
        switch (kind){
            case 0:
                // The bar counts as collapsed only when |i| equals the total scroll range exactly:
                // with a range of 300, i = -300 shows the line and i = -299 hides it.
                CallLogFragment callfragment=(CallLogFragment)screen;
            // The bottom line shows only while the app bar is fully collapsed
            if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                callfragment.toolbar.setBackgroundColor(callfragment.getResources().getColor(R.color.white,null));
                callfragment.bottomLine.setVisibility(View.VISIBLE);
            } else {
                callfragment.toolbar.setBackgroundColor(callfragment.getResources().getColor(R.color.white,null));
                callfragment.bottomLine.setVisibility(View.GONE);
            }
                break;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout=(CollapsingToolbarLayout) screen;
                collapsingToolbarLayout.y = i;
                r0.e2_2 windowInsetsCompat = collapsingToolbarLayout.A;
                // The inset falls back to 0 when A is null, so the height maths below then ignores
                // it.
                int inset = windowInsetsCompat != null ? windowInsetsCompat.e() : 0;
                int childCount = collapsingToolbarLayout.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = collapsingToolbarLayout.getChildAt(i2);
                    wa.e_2 collapsingLayoutParams = (wa.e_2) childAt.getLayoutParams();
                    wa.j_2 offsetHelper = CollapsingToolbarLayout.b(childAt);
                    // Children with a equal to 1 are clamped inside the layout, children with 2
                    // move by -i times their b factor, and all others are skipped.
                    int i3 = collapsingLayoutParams.a;
                    int round;
                    if (i3 == 1) {
                        // Example: layout height 400, an offset b of 0, child height 100 and
                        // bottom margin 20 give an upper bound of 280, so i = -300 yields 280 and
                        // i = -50 yields 50.
                        round = androidx.core.math.MathUtils.clamp(-i, 0, collapsingToolbarLayout.getHeight() - CollapsingToolbarLayout.b(childAt).b - childAt.getHeight() - ((FrameLayout.LayoutParams) ((wa.e_2) childAt.getLayoutParams())).bottomMargin);
                    } else if (i3 == 2) {
                        // Example: i = -120 with b = 0.5 gives round(60.0) = 60.
                        round = Math.round(((float) (-i)) * collapsingLayoutParams.b);
                    } else {
                        continue;
                    }
                    // a() runs only when the stored value changes, so repeating the same offset
                    // does no extra work.
                    if (offsetHelper.d != round) {
                        offsetHelper.d = round;
                        offsetHelper.a();
                    }
                }
                collapsingToolbarLayout.d();
                // Invalidation is posted only when p is set and the inset is positive.
                if (!(collapsingToolbarLayout.p == null || inset <= 0)) {
                    WeakHashMap weakHashMap = r0.v0_2.a;
                    collapsingToolbarLayout.postInvalidateOnAnimation();
                }
                // Example: height 500, minimum height 100 and inset 50 give 350; a trigger of 200
                // then gives min(1, 300/350) ≈ 0.857.
                int height = (collapsingToolbarLayout.getHeight() - collapsingToolbarLayout.getMinimumHeight()) - inset;
                float scrimVisibleHeightTrigger = (float) (collapsingToolbarLayout.getHeight() - collapsingToolbarLayout.getScrimVisibleHeightTrigger());
                float f = (float) height;
                float min = Math.min(1.0f, scrimVisibleHeightTrigger / f);
                ob.b_2 scrimSetup = collapsingToolbarLayout.k;
                scrimSetup.d = min;
                scrimSetup.e = a0.e_2.e(1.0f, min, 0.5f, min);
                scrimSetup.f = collapsingToolbarLayout.y + height;
                // The fraction passed is |i| over that height: i = -175 with a height of 350 gives
                // 0.5.
                scrimSetup.p(((float) Math.abs(i)) / f);

        }
    }

}
