/*
 * Lays out a two-column grid of video thumbnails for one category folder, with each cell sized
 * once from the screen width. Each entry in fileNames is a thumbnail file name. Binding turns it
 * into a thumbnail path under rootPath/folderName/thum and a matching .mp4 name, marks the saved
 * or default choice, and hands both to VideoClickListener on tap. The static listVideoFiles is a
 * separate recursive helper that gathers .mp4 files under a directory.
 */
package app.callhistory;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import app.imaging.DimensUtils;
import app.storage.PrefsStore;
import app.util.VideoClickListener;

import com.bumptech.glide.Glide;

import com.dalvodex.flash.callerscreen.caller.R;

import java.io.File;
import java.util.ArrayList;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public File directory;
    public ArrayList videoFiles;
    public final Activity activity;
    public final ArrayList fileNames;
    public final String folderName;
    public final String rootPath;
    public final View parentView;
    public final String categoryName;
    /**
     * selectionPrefs is read for the saved choice, while thumbPrefs, built with the same
     * arguments, receives the writes.
     */
    public final PrefsStore selectionPrefs;
    public final int itemWidth;
    public final int itemHeight;
    public final PrefsStore thumbPrefs;

    public VideoAdapter(Activity activity, ArrayList fileNames, String rootPath, RelativeLayout parentView, String folderName, String categoryName) {
        new ArrayList();
        this.activity = activity;
        this.fileNames = fileNames;
        this.folderName = folderName;
        this.rootPath = rootPath;
        this.parentView = parentView;
        this.categoryName = categoryName;
        this.selectionPrefs = new PrefsStore(activity, 7);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = activity.getResources().getDisplayMetrics().density;
        // 48dp of margin and two columns: on a 1080px, density 3 screen, cells are (1080 - 144) /
        // 2 = 468px wide. The next line gives 468 * 800 / 450 = 832px high, a 9:16 shape.
        this.itemWidth = (int) (displayMetrics.widthPixels - density * 48.0f) / 2;
        this.itemHeight = (this.itemWidth * 800) / 450;
        this.thumbPrefs = new PrefsStore(activity, 7);
    }

    public static ArrayList listVideoFiles(File directory) {
        ArrayList videoFiles = new ArrayList();
        Log.i("parentDir : ", " : " + directory.toString());
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // list rather than an exception.
        if (files == null) {
            return videoFiles;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                // Subfolders are searched depth-first, and their matches are added at that point
                // in the walk. The suffix test is case-sensitive, so .MP4 files are skipped.
                videoFiles.addAll(listVideoFiles(child));
            } else {
                if (child.getName().endsWith(".mp4")) {
                    videoFiles.add(child);
                }
            }
        }
        return videoFiles;
    }

    @Override
    public final int getItemCount() {
        return this.fileNames.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new VideoItemViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.icall_category_video, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) viewHolder;
        PrefsStore prefsStore = this.thumbPrefs;
        try {
            videoItemViewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight));
            String thumbName = (String) this.fileNames.get(position);
            // For example, "Ocean Wave.jpg" gives baseName "Ocean Wave", videoName "Ocean
            // Wave.mp4" and thumbPath rootPath/folderName/thum/Ocean%20Wave.jpg; only the
            // thumbnail path has its spaces encoded. A name without a dot makes substring throw,
            // the catch below swallows it, and that cell is left partly bound.
            String baseName = thumbName.substring(0, thumbName.lastIndexOf('.'));
            String videoName = baseName + ".mp4";
            String thumbPath = this.rootPath + "/" + this.folderName + "/thum/" + thumbName.replace(" ", "%20");
            String savedThumb = this.selectionPrefs.getString2("videoThumb");
            LinearLayout linearLayout = videoItemViewHolder.defaultLayout;
            linearLayout.setVisibility(View.GONE);
            // With no saved choice, the IOSDefault entry is marked. With one, only the row whose
            // thumbnail path matches is marked, and the selection flags are written again.
            if (savedThumb == null) {
                RequestOptions loadOptions = DimensUtils.defaultOptions;
                if (baseName.equals("IOSDefault")) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            } else if (savedThumb.equals(thumbPath)) {
                linearLayout.setVisibility(View.VISIBLE);
                prefsStore.putBoolean2("result", Boolean.TRUE);
                prefsStore.putString2("listData", thumbPath);
            }
            boolean isDefault = thumbPath.contains("IOSDefault.jpg");
            Activity activity = this.activity;
            ImageView imageView = videoItemViewHolder.thumbnail;
            // The default entry shows a bundled drawable instead of loading its thumbnail path.
            if (isDefault) {
                imageView.setImageResource(R.drawable.i_call_wp0);
            } else {
                Glide.with(activity).load(thumbPath).apply(DimensUtils.requestOptions).into(imageView);
            }
            videoItemViewHolder.videoLayout.setOnClickListener(new VideoClickListener(this, thumbName, videoName, thumbPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
