/*
 * Switches WallpaperActivity between its photo and video panels as the segmented Photo/Video
 * control changes, fading one in and the other out.
 */
package app.util;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

/** The theme screen's Photo/Video switch: position 0 shows the photo panel, 1 the video panel. */
public final class PositionListener implements SegmentedButtonGroup.OnPositionChangedListener {
    public final int kind;
    public final WallpaperActivity activity;

    public PositionListener(int kind, WallpaperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
        // Any position other than 0 is treated as video, and both panels are updated on every
        // change.
        if (position == 0) {
            activity.fadeInPanel(activity.photoPanel);
            activity.fadeOutPanel(activity.videoPanel);
        } else {
            activity.fadeInPanel(activity.videoPanel);
            activity.fadeOutPanel(activity.photoPanel);
        }
    }
}
