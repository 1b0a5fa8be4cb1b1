/*
 * Forwards clicks on the wallpaper screen to the activity, chosen by mode. Modes 0 and 1 go to two
 * separate view handlers and 2 triggers the gallery image. Mode 3 and any unknown mode trigger
 * back.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final WallpaperActivity activity;

    public WallpaperClickListener(WallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.handleViewClick(view);
                break;
            case 1:
                activity.handleViewTap(view);
                break;
            case 2:
                activity.triggerGalleryImage(view);
                break;
            case 3:
                activity.triggerBackPress(view);
                break;
            // Unknown modes share the back action of mode 3.
            default:
                activity.triggerBackPress(view);
                break;
        }
    }
}
