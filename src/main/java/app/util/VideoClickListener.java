package app.util;

import android.content.Intent;
import android.view.View;

import app.callhistory.VideoAdapter;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

/**
 * A video theme's tap: opens the preview with the video's title, its remote path under the
 * category, its thumbnail and the contact the theme is for (request 9).
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final String thumbName;
    public final String videoName;
    public final String thumbPath;

    public VideoClickListener(VideoAdapter adapter, String thumbName, String videoName, String thumbPath) {
        this.adapter = adapter;
        this.thumbName = thumbName;
        this.videoName = videoName;
        this.thumbPath = thumbPath;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PreviewConfigurationActivity.class);
        intent.putExtra("title", videoName.substring(0, videoName.lastIndexOf('.')));
        intent.putExtra("path", adapter.rootPath + "/" + adapter.folderName + "/" + videoName.replace(" ", "%20"));
        intent.putExtra("thumb", thumbPath);
        intent.putExtra("ext", ".mp4");
        intent.putExtra("ContactNumber", adapter.categoryName);
        adapter.activity.startActivityForResult(intent, 9);
    }
}
