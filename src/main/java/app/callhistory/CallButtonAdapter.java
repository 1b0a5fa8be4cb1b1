/*
 * Feeds a RecyclerView grid in one of two modes, fixed by which constructor is used. The list
 * constructor shows call button images from the app assets and marks the one saved under
 * "SelectedCall". The WallpaperActivity constructor shows saved per-contact themes and opens a
 * preview on tap. The shared fields data and host change type with mode: a path list and a
 * PrefsStore in mode 0, a SharedPreferences and the WallpaperActivity in mode 1, so every cast
 * must follow mode. Both constructors size each cell once from the screen width, and every bind
 * applies that size to the row's parent layout.
 */
package app.callhistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;
import app.imaging.DimensUtils;
import app.storage.PrefsStore;
import calls.CallUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SingleItemPreviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

import java.util.ArrayList;

public final class CallButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: call button images from the assets, 1: saved videos of the wallpaper screen
    public final int mode;
    public final Activity activity;
    public final Object data;
    public final Object host;
    /**
     * Fixed at construction, so cells keep this size for the adapter's whole lifetime.
     */
    public final int itemWidth;
    public final int itemHeight;

    public CallButtonAdapter(Activity activity, ArrayList items) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.data = items;
        this.host = new PrefsStore(activity, 7);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = activity.getResources().getDisplayMetrics().density;
        // Two columns: 48dp of margin is taken from the screen width, the result is truncated to
        // int, then halved. On a 1080px screen at density 3 that is (1080 - 144) / 2 = 468px.
        this.itemWidth = (int) (displayMetrics.widthPixels - density * 48.0f) / 2;
        // Height keeps a 507:750 width-to-height shape using integer math, so 468 * 750 / 507 =
        // 692px.
        this.itemHeight = this.itemWidth * 750 / 507;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.data).size();
            default:
                return ((WallpaperActivity) this.host).savedVideos.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                CallButtonViewHolder callButtonViewHolder = (CallButtonViewHolder) viewHolder;
                callButtonViewHolder.parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.itemWidth, this.itemHeight));
                View selectedLayout = callButtonViewHolder.selectedLayout;
                // Recycled rows may still show the mark from an earlier bind, so it is hidden
                // before the selection check.
                selectedLayout.setVisibility(View.GONE);
                ArrayList items = (ArrayList) this.data;
                String path = "file:///android_asset/" + (String) items.get(position);
                RequestOptions loadOptions = DimensUtils.defaultOptions;
                // A row is highlighted when its asset URL equals the saved "SelectedCall". With
                // nothing saved, the first item counts as selected, and get(0) exists because
                // binding only happens when the list has at least one item.
                if (((PrefsStore) this.host).getStringOr("SelectedCall", "file:///android_asset/" + (String) items.get(0)).equals(path)) {
                    selectedLayout.setVisibility(View.VISIBLE);
                }
                // The asset is loaded as a bitmap with all disk cache layers. The listener returns
                // false, so Glide still places the bitmap into the ImageView.
                Uri uri = Uri.parse(path);
                ImageView imageView = callButtonViewHolder.thumbnail;
                ((RequestBuilder) Glide.with(imageView.getContext()).asBitmap().load(uri).listener(new ImageLoadCallback(0)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                return;
            default:
                Intrinsics.checkNotNull(viewHolder);
                // A saved per-contact theme: its background, opening that contact's theme preview.
                CallButtonViewHolder savedHolder = (CallButtonViewHolder) viewHolder;
                savedHolder.parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.itemWidth, this.itemHeight));
                savedHolder.selectedLayout.setVisibility(View.GONE);
                String number = ((WallpaperActivity) this.host).savedVideos.get(position);
                // The theme path is stored with the contact number as key; a number with no entry
                // yields null.
                String themePath = ((SharedPreferences) this.data).getString(number, null);
                Glide.with(this.activity).load(themePath).centerCrop().into(savedHolder.thumbnail);
                // Request code 30 lets the activity recognise this preview when it returns. The
                // contact name is looked up when the tap happens, not at bind time.
                savedHolder.thumbnail.setOnClickListener(view -> this.activity.startActivityForResult(
                        new Intent(this.activity, SingleItemPreviewActivity.class).putExtra("VideoPath", themePath)
                                .putExtra("ContNumber", number).putExtra("ContName", CallUtils.getContactName(this.activity, number)), 30));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
            default:
                // Both modes share one row layout, so the view type is ignored.
                return new CallButtonViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.icall_callbtn_row, recyclerView, false));
        }
    }

    public CallButtonAdapter(WallpaperActivity wallpaperActivity, Activity activity) {
        super();
        this.mode = 1;
        this.host = wallpaperActivity;
        this.data = wallpaperActivity.getSharedPreferences("VideoSave", Context.MODE_PRIVATE);
        this.activity = activity;
        activity.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = activity.getResources().getDisplayMetrics().density;
        // Three columns here: on the same 1080px, density 3 screen, cells are (1080 - 144) / 3 =
        // 312px wide and 312 * 750 / 507 = 461px high.
        this.itemWidth = (int) (displayMetrics.widthPixels - density * 48.0f) / 3;
        this.itemHeight = this.itemWidth * 750 / 507;
    }
}
