package j;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;

/**
 * Click handler of a screen's view; kind 9 is the favourites screen's back button.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((FavoritesScreenActivity) target).onBackPressed();
    }
}
