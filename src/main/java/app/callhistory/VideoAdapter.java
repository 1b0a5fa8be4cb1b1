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

/**
 * Grid of video wallpapers. Thumbnails are read from rootPath/folderName/thum/, and the item
 * matching the saved "videoThumb" preference is marked.
 */
public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public File directory;
    public ArrayList videoFiles;
    public final Activity activity;
    public final ArrayList fileNames;
    public final String folderName;
    public final String rootPath;
    public final View parentView;
    public final String categoryName;
    public final PrefsStore selectionPrefs;
    public final int itemWidth;
    public final int itemHeight;
    public final PrefsStore thumbPrefs;

    public VideoAdapter(Activity activity, ArrayList arrayList, String str, RelativeLayout relativeLayout, String str2, String str3) {
        new ArrayList();
        this.activity = activity;
        this.fileNames = arrayList;
        this.folderName = str2;
        this.rootPath = str;
        this.parentView = relativeLayout;
        this.categoryName = str3;
        this.selectionPrefs = new PrefsStore(activity, 7);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float f = activity.getResources().getDisplayMetrics().density;
        this.itemWidth = (int) (displayMetrics.widthPixels - f * 48.0f) / 2;
        // Keeps a 450:800 ratio: a 468 px width gives 468 * 800 / 450 = 832 px.
        this.itemHeight = (this.itemWidth * 800) / 450;
        this.thumbPrefs = new PrefsStore(activity, 7);
    }

    /**
     * Collects .mp4 files depth first through all subfolders. The suffix match is case-sensitive.
     */
    public static ArrayList listVideoFiles(File file) {
        ArrayList arrayList = new ArrayList();
        Log.i("parentDir : ", " : " + file.toString());
        File[] files = file.listFiles();
        // listFiles() returns null for a non-directory or on an I/O error. That yields an empty
        // list instead of throwing.
        if (files == null) {
            return arrayList;
        }
        for (File file2 : files) {
            if (file2.isDirectory()) {
                arrayList.addAll(listVideoFiles(file2));
            } else {
                if (file2.getName().endsWith(".mp4")) {
                    arrayList.add(file2);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.fileNames.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new VideoItemViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.icall_category_video, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) viewHolder;
        PrefsStore prefsStore = this.thumbPrefs;
        try {
            videoItemViewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight));
            String str = (String) this.fileNames.get(i);
            // A name without '.' makes substring(0, -1) throw. The catch below logs it, and the
            // row keeps whatever was bound before.
            String substring = str.substring(0, str.lastIndexOf('.'));
            String str2 = substring + ".mp4";
            // Spaces become %20 in the thumbnail path. For root "/r", folder "f" and "My
            // Clip.jpg", the result is "/r/f/thum/My%20Clip.jpg" and the video is "My Clip.mp4".
            String str3 = this.rootPath + "/" + this.folderName + "/thum/" + str.replace(" ", "%20");
            String stringOr = this.selectionPrefs.getString2("videoThumb");
            LinearLayout linearLayout = videoItemViewHolder.defaultLayout;
            linearLayout.setVisibility(View.GONE);
            // With nothing saved yet, the "IOSDefault" item is shown as selected.
            if (stringOr == null) {
                RequestOptions loadOptions = DimensUtils.defaultOptions;
                if (substring.equals("IOSDefault")) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            } else if (stringOr.equals(str3)) {
                linearLayout.setVisibility(View.VISIBLE);
                prefsStore.putBoolean2("result", Boolean.TRUE);
                prefsStore.putString2("listData", str3);
            }
            // The default entry uses a bundled drawable instead of a file from the thum folder.
            boolean contains = str3.contains("IOSDefault.jpg");
            Activity mContext = this.activity;
            ImageView imageView = videoItemViewHolder.thumbnail;
            if (contains) {
                imageView.setImageResource(R.drawable.i_call_wp0);
            } else {
                Glide.with(mContext).load(str3).apply(DimensUtils.requestOptions).into(imageView);
            }
            videoItemViewHolder.videoLayout.setOnClickListener(new VideoClickListener(this, str, str2, str3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
