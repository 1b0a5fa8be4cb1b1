/*
 * Runs the screen where the user picks a call-screen background. A two-column photo grid is fed by
 * two parallel URL lists through ImageAdapter. Two horizontal category lists are built from a
 * bundled JSON catalogue, and a saved-videos list is rebuilt from the "VideoSave" preferences.
 * onCreate wires the views, click listeners, preferences, cache cleanup and a network check.
 * onActivityResult then reacts to each returning screen by its request or result code, storing
 * choices in PrefsStore or moving on to PreviewConfigurationActivity. A "mine" panel slides over
 * the home content and is closed by handleViewClick or the first back press.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.appbar.AppBarLayout;

import app.storage.PrefsStore;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.WallpaperClickListener;
import app.listeners.WallpaperDelayedRunnable;

import androidx.appcompat.app.AlertDialog;
import app.util.PositionListener;

import setup.ActivitySetup;

import app.tasks2.AnimationListener;

import app.callhistory.CallButtonAdapter;
import app.callhistory.CategoryAdapter;
import app.callhistory.ImageAdapter;

import app.events.MultiPurposeDelegate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import app.anim.PanelFadeListener;

import app.cache.CacheCleanupThread;

import app.decoration.SpacingDecoration;

import app.chat.adapters.DialogDismissListener;
import app.ui.DialogShowListener;
import app.imaging.DimensUtils;


import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Listens to app bar scroll offsets; each change is handed to a WallpaperDelayedRunnable on the
 * main thread.
 */
@SuppressLint("WrongConstant")
public class WallpaperActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    public RecyclerView trendRecycler, videoRecycler, photoList;
    public LinearLayout mineLayout, llHomeContent, mineTab;
    public RecyclerView videoCategoryList, collapseCategoryList;
    public TextView selectImageText;
    public TextView statusText;
    public View collapseToolView, expandView;
    public Animation SlideDownAnim, SlideUpAnim;
    public SegmentedButtonGroup typeButtonGroup;
    /**
     * Holds "checkNum" until the launching intent or a 902 result supplies a real number; it is
     * forwarded to the preview screen after a request 203 result.
     */
    public String contactNumber = "checkNum";
    public RelativeLayout videoPanel, photoPanel, backLayout;
    public ImageView thumbnailView;
    /**
     * Reloaded from the "videouri" preference whenever request 30, 9 or 50 returns.
     */
    public String videoPath;
    /**
     * Set once in onCreate, either from the stored "videouri" or from the bundled default video on
     * first run.
     */
    public String activeVideoUri;
    public PrefsStore prefs;
    /**
     * The store onActivityResult reads video settings from and writes "imagepath" into, through
     * its holder editor.
     */
    public PrefsStore prefStore;
    /**
     * Rebuilt in onActivityResult from the keys of the "VideoSave" preferences, without keys that
     * contain "_blur".
     */
    public final ArrayList<String> savedVideos = new ArrayList<>();

    /**
     * streamUriImg and streamUriThumb are parallel: onCreate fills both with the same eight URLs
     * in the same order, so index i names one item in each.
     */
    public final ArrayList<String> streamUriImg = new ArrayList<>();
    public final ArrayList<String> streamUriThumb = new ArrayList<>();
    public ImageAdapter wallpaperAdapter;

    /**
     * The field initializer for uiHandler runs before this body, so both handlers exist once
     * construction ends; the no-argument Handler binds to the constructing thread's looper.
     */
    public WallpaperActivity() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd hh:mm:ss", Locale.getDefault());
        handler = new Handler();
    }

    /**
     * Goes through onBackPressed, so an open mine panel is closed before the activity itself is
     * left.
     */
    public void triggerBackPress(View view) {
        onBackPressed();
    }

    /**
     * Posting instead of running inline defers the work until the current layout pass on the main
     * looper finishes; every offset change queues a fresh runnable.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        uiHandler.post(new WallpaperDelayedRunnable(this));

    }

    /**
     * Opens the system picker filtered to images; its result comes back to onActivityResult with
     * request code 20.
     */
    public void triggerGalleryImage(View view) {
        Intent intentImage = new Intent(Intent.ACTION_PICK);
        intentImage.setType("image/*");
        startActivityForResult(intentImage, 20);
    }

    /**
     * Closes the mine panel with the slide-down animation and brings back the category list and
     * home content, the same steps as the first branch of onBackPressed. Any exception is
     * swallowed, for example a NullPointerException when the views are not yet bound.
     */
    public void handleViewClick(View view) {
        try {
            mineLayout.startAnimation(SlideDownAnim);
            mineLayout.setVisibility(View.INVISIBLE);
            videoCategoryList.setVisibility(View.VISIBLE);
            llHomeContent.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {


        }
    }

    /**
     * Opens the mine panel with the slide-up animation and hides the category list and home
     * content beneath it; exceptions are swallowed as in handleViewClick.
     */
    public void handleViewTap(View view) {
        try {
            mineLayout.startAnimation(SlideUpAnim);
            mineLayout.setVisibility(View.VISIBLE);
            videoCategoryList.setVisibility(View.INVISIBLE);
            llHomeContent.setVisibility(View.INVISIBLE);
        } catch (Exception ignored) {


        }
    }





    /**
     * The checks below run in sequence and are not exclusive. A 902 result with a ContactNumber
     * extra stores it and stops. A 902 result without the extra falls through, and a null intent
     * throws inside the try and returns. For example, request 50 with result 902 and no extra both
     * refreshes the image adapter and rebuilds the video list.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 902) {
            try {
                if (intent.getStringExtra("ContactNumber") != null) {
                    this.contactNumber = intent.getStringExtra("ContactNumber");
                    return;
                }
            } catch (Exception ignored) {
                return;
            }
        }
        // 139 and RESULT_OK are result codes, while 50 is a request code. Any of them
        // refreshes the image adapter.
        if (resultCode == 139 || resultCode == RESULT_OK || requestCode == 50) {
            wallpaperAdapter.notifyDataSetChanged();
        }
        // Request 50 matches both this block and the refresh above. Here the video path and
        // thumbnail are reread from prefStore and the saved list is rebuilt from scratch.
        if (requestCode == 30 || requestCode == 9 || requestCode == 50) {
            this.videoPath = this.prefStore.getString2("videouri");

            Glide.with(this).load(this.prefStore.getString2("videoThumb")).apply(DimensUtils.THUMB_OPTION).into(this.thumbnailView);
            ArrayList<String> savedVideos = this.savedVideos;
            if (savedVideos != null) {
                savedVideos.clear();
            }
            // Only the keys matter: "clip1" is added while "clip1_blur" is skipped, so the list
            // order follows the preference map's iteration.
            for (Map.Entry<String, ?> entry : getSharedPreferences("VideoSave", MODE_PRIVATE).getAll().entrySet()) {
                if (!entry.getKey().contains("_blur")) {
                    savedVideos.add(entry.getKey());
                }
            }
            if (savedVideos != null) {
                // A new adapter replaces the old one on every rebuild instead of notifying the
                // existing one.
                CallButtonAdapter videoAdapter = new CallButtonAdapter(this, this);
                videoRecycler.setAdapter(videoAdapter);
            }
        }
        // The picked content URI is queried for its "_data" column, and only the first row is
        // read.
        if (requestCode == 40 && resultCode == RESULT_OK) {
            String[] projection = {"_data"};
            Cursor cursor = getContentResolver().query(intent.getData(), projection, null, null, null);
            if (cursor != null) {
                String imagePath = null;
                try {
                    // getColumnIndex returns -1 when the provider lacks the column; the check
                    // keeps getString from being called with -1 and leaves imagePath null.
                    if (cursor.moveToFirst() && cursor.getColumnIndex(projection[0]) >= 0) {
                        imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    }
                } finally {
                    // The finally block closes the cursor even when moving or reading throws.
                    cursor.close();
                }
                if (imagePath != null) {
                    imagePath.substring(imagePath.lastIndexOf("/") + 1);
                    // The caller of this activity gets RESULT_OK when a path was found and
                    // RESULT_CANCELED otherwise.
                    setResult(RESULT_OK);
                    Toast.makeText(this, "Selected image path: " + imagePath, Toast.LENGTH_LONG).show();
                    PrefsStore prefsStore = this.prefStore;
                    ((SharedPreferences.Editor) prefsStore.holder).putString("imagepath", imagePath);
                    ((SharedPreferences.Editor) prefsStore.holder).commit();
                } else {
                    setResult(RESULT_CANCELED);
                    Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                }
            } else {
                setResult(RESULT_CANCELED);
                Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
            }
        }

        // A successful request 203 opens the preview with the contact number and a ".jpg"
        // extension. finish() removes this screen, so back from the preview does not return here.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            Intent previewIntent = new Intent(this, PreviewConfigurationActivity.class);
            previewIntent.putExtra("ContactNumber", this.contactNumber);
            previewIntent.putExtra("ext", ".jpg");
            startActivity(previewIntent);
            finish();
        }

    }

    /**
     * With the mine panel visible, back only closes it and reshows the home content; a second back
     * press leaves the activity.
     */
    @Override
    public final void onBackPressed() {
        if (mineLayout.getVisibility() == View.VISIBLE) {
            try {
                mineLayout.startAnimation(SlideDownAnim);
                mineLayout.setVisibility(View.INVISIBLE);
                videoCategoryList.setVisibility(View.VISIBLE);
                llHomeContent.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The supplied action bar is hidden because the layout carries its own app bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.icall_activity_wallpaper);
        RelativeLayout relativeLayout = findViewById(R.id.rlTrendMain);
        trendRecycler = findViewById(R.id.rcvTrend);
        photoList = findViewById(R.id.rcv_photoList);
        mineLayout = findViewById(R.id.llMineLayout);
        mineTab = findViewById(R.id.ll_Mine);
        ProgressBar progressBar = findViewById(R.id.proBar1);
        expandView = findViewById(R.id.ll_ExpandView);
        collapseToolView = findViewById(R.id.collapsTool);
        llHomeContent = findViewById(R.id.llHomeContent);
        LinearLayout llCollapse = findViewById(R.id.ll_Collapse);
        selectImageText = findViewById(R.id.txtSelectImage);
        typeButtonGroup = findViewById(R.id.segBtnGroupType);
        videoPanel = findViewById(R.id.rl_video);
        photoPanel = findViewById(R.id.rl_photo);
        backLayout = findViewById(R.id.rLout_back);


        // Both animations are loaded once here and reused by every open and close of the mine
        // panel.
        SlideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_action_down);
        SlideUpAnim = AnimationUtils.loadAnimation(this, R.anim.anim_action_up);

        RelativeLayout llImgBack = findViewById(R.id.ll_ImgBack);
        // The integer chooses which action WallpaperClickListener performs, and each of the five
        // clickable views gets its own code from 0 to 4.
        llImgBack.setOnClickListener(new WallpaperClickListener(this, 0));

        mineTab.setOnClickListener(new WallpaperClickListener(this, 1));

        selectImageText.setOnClickListener(new WallpaperClickListener(this, 2));

        backLayout.setOnClickListener(new WallpaperClickListener(this, 3));

        AppBarLayout appBarLayout = findViewById(R.id.historyAppBarLayout);
        // Registers this activity so onOffsetChanged fires as the app bar collapses or expands.
        appBarLayout.addOnOffsetChangedListener(this);


        trendRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        trendRecycler.setVisibility(View.VISIBLE);
        videoCategoryList = findViewById(R.id.RCVVideoCategory);
        collapseCategoryList = findViewById(R.id.RCVCollapseCategory);
        // Both category lists scroll horizontally and later share one CategoryAdapter.
        videoCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        collapseCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ActivitySetup.init(this);

        final ArrayList<String> streamUriImg = this.streamUriImg;
        final ArrayList<String> streamUriThumb = this.streamUriThumb;
        // Clearing first guarantees exactly eight entries in each list, matching indexes between
        // them.
        streamUriImg.clear();
        streamUriThumb.clear();
        streamUriImg.add("https://i.ibb.co/gj8dCgv/choose-image-from.png");
        streamUriImg.add("https://images.unsplash.com/photo-1504681869696-d977211a5f4c?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=326&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1512850183-6d7990f42385?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=387&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1515862313161-889d84b4b1fc?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1074&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1433086966358-54859d0ed716?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1527628173875-3c7bfd28ad78?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1513001900722-370f803f498d?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriImg.add("https://images.unsplash.com/photo-1657982330097-8288775d0eba?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriThumb.add("https://i.ibb.co/gj8dCgv/choose-image-from.png");
        streamUriThumb.add("https://images.unsplash.com/photo-1504681869696-d977211a5f4c?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=326&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1512850183-6d7990f42385?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=387&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1515862313161-889d84b4b1fc?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1074&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1433086966358-54859d0ed716?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1527628173875-3c7bfd28ad78?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1513001900722-370f803f498d?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");
        streamUriThumb.add("https://images.unsplash.com/photo-1657982330097-8288775d0eba?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80");

        photoList.setLayoutManager(new GridLayoutManager(this, 2));
        SpacingDecoration gridSpacing = new SpacingDecoration();
        photoList.setClipToPadding(false);
        photoList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A 40-pixel padding with clipToPadding off lets grid items scroll through the padded edge
        // instead of being cut off at it.
        photoList.setPadding(40, 40, 40, 40);
        photoList.addItemDecoration(gridSpacing);
        // The adapter receives both URL lists and the value contactNumber holds at this point in
        // onCreate.
        wallpaperAdapter = new ImageAdapter(this, streamUriImg, streamUriThumb, this.contactNumber);
        photoList.setAdapter(wallpaperAdapter);


        this.prefs = new PrefsStore(this, 7);
        // The bundled video catalogue (category to thumbnail names) and its base URL setting, read
        // by VideoCategoriesScreen; the category lists show the catalogue's categories.
        String catalogue;
        // The "\\A" delimiter makes the Scanner return the whole raw resource as one token;
        // try-with-resources closes the stream. An empty resource makes next() throw
        // NoSuchElementException.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.catalogue))) {
            catalogue = scanner.useDelimiter("\\A").next();
        }
        this.prefs.putString2("list", catalogue);
        // The "url" entry is written back from getStringOr with the catalogue_url string as the
        // fallback.
        this.prefs.putString2("url", this.prefs.getStringOr("url", getString(R.string.catalogue_url)));
        try {
            // names() gives the catalogue's top-level keys as a JSONArray, and one adapter
            // instance backs both category lists. On malformed JSON the stack trace is printed and
            // neither list gets an adapter.
            CategoryAdapter categoryAdapter = new CategoryAdapter(this, new JSONObject(catalogue).names());
            videoCategoryList.setAdapter(categoryAdapter);
            collapseCategoryList.setAdapter(categoryAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One-time cache cleanup, guarded by the "GlideCache" flag
        if (prefs.getBoolean2("GlideCache", true)) {

            // The cleanup thread starts, then Glide's memory cache is cleared. clearMemory must
            // run on the main thread, which assertMainThread checks and onCreate satisfies.
            // Failures are swallowed, and the flag below is still reset, so this runs at most once
            // per stored flag.
            try {
                new CacheCleanupThread(this).start();
                Glide glide = Glide.get(this);
                Util.assertMainThread();
                glide.clearMemory();
            } catch (Exception exception) {

            }
            // Clears the stored "videoNextCallDt" value along with the cache reset.
            this.prefs.putString2("videoNextCallDt", null);
            this.prefs.putBoolean2("GlideCache", false);
        }
        findViewById(R.id.ll_Back).setOnClickListener(new WallpaperClickListener(this, 4));

        if (getIntent().getStringExtra("ContactNumber") != null) {
            this.contactNumber = getIntent().getStringExtra("ContactNumber");
        }
        // The photo panel is shown first and the video panel faded out; the segmented button's
        // PositionListener switches them later.
        fadeInPanel(photoPanel);
        fadeOutPanel(videoPanel);
        typeButtonGroup.setOnPositionChangedListener(new PositionListener(24, this));
        BaseRequestOptions<?> baseOption = DimensUtils.BASE_OPTION;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Holds 1 or 0 rather than a boolean, and only the 0 case is acted on below.
        int connected;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // connected is 1 only when an active network reports connected, and 0 otherwise, including when
        // there is no active network.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = 1;
        } else {
            connected = 0;
        }
        // No network: show a non-cancelable notice
        if (connected == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String message = getString(R.string.check_net);
            builder.setMessage(message);
            // Non-cancelable, so only the OK button dismisses the notice; the screen still
            // finishes loading behind it.
            builder.setCancelable(false);
            String okLabel = getString(R.string.ok);
            DialogDismissListener okListener = new DialogDismissListener(0);
            builder.setPositiveButton(okLabel, okListener);
            AlertDialog alertDialog = builder.create();
            DialogShowListener showListener = new DialogShowListener(alertDialog, this);
            alertDialog.setOnShowListener(showListener);
            alertDialog.show();

        }
        // First run: fall back to the bundled default video
        if (this.prefs.getBoolean2("alvideo", false)) {
            this.activeVideoUri = this.prefs.getString2("videouri");
        } else if (this.activeVideoUri == null) {
            this.activeVideoUri = "android.resource://" + getPackageName() + "/2131886080";
            this.prefs.putString2("videouri", this.activeVideoUri);
            this.prefs.putBoolean2("alvideo", true);
        }
        new MultiPurposeDelegate(this);


    }



    /**
     * Fades the panel to transparent over 250 ms. PanelFadeListener, given code 2 and the panel,
     * handles the end of the fade; this method does not change visibility itself.
     */
    public final void fadeOutPanel(final RelativeLayout rlPanel) {
        rlPanel.animate().alpha(0.0f).setDuration(250).setListener(new PanelFadeListener(this, 2, rlPanel));
    }

    /**
     * Visibility is set before the 200 ms fade to opaque, because an alpha animation on an
     * invisible view would not be seen.
     */
    public final void fadeInPanel(RelativeLayout rlPanel) {
        rlPanel.setVisibility(View.VISIBLE);
        rlPanel.animate().alpha(1.0f).setDuration(200).setListener(new AnimationListener(6, this));
    }

    /**
     * Bound to the main looper explicitly, so runnables posted from onOffsetChanged always run on
     * the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final Handler handler;


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        handler.removeCallbacks(null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
