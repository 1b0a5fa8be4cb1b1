/*
 * Previews an incoming-call theme (a video or an image) on a mock call screen and applies it
 * either to every contact or to chosen ones. onCreate reads the intent extras and binds the views.
 * It then looks for a local copy of the media, named title plus extension, in the app's private
 * directory. If a copy is found it plays it; otherwise it starts a background download into that
 * directory. The blur toggle decides which path saveBlurredImage hands back. The apply paths store
 * that path in preferences: saveWallpaper, handleThemeApplication and onActivityResult. Torch
 * blinking uses the legacy Camera API up to Android M and CameraManager torch mode above it, and
 * turnOffTorch runs on back and on destroy.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX.ConfigurePurePlayerView;
import com.ncorti.slidetoact.SlideToActView;

import app.storage.PrefsStore;

import calls.CallUtils;
import common.EventLogger;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.PreviewConfigurationClickListener;
import app.listeners.PreviewSettingsClickListener;
import app.listeners.TorchBlinkRunnable;
import app.listeners.AnimationEndListener;
import app.listeners.ReportIssueMenuListener;
import app.listeners.DismissListener;
import app.listeners.SettingsDialogButtonListener;
import app.listeners.BounceInterpolator;
import app.listeners.PreviewLoadCallback;

import app.core.FastBlur;

import util.LoadFunction;

import progress.ProgressUpdate;

import app.tasks2.BackgroundTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import statusbar.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reactive.LoadTask;

import results.ResultHolder;

import io.reactivex.schedulers.Schedulers;

import ui.DialogClickListener;
import app.imaging.DimensUtils;

import app.events.MultiPurposeDelegate;

import app.core2.TypedDelegate;

import dialogs.AnimatedViewHolder;

import com.bumptech.glide.request.RequestOptions;

@SuppressLint("WrongConstant")
public class PreviewConfigurationActivity extends AppCompatActivity {
    /**
     * Passed as index 0 to the dialog-button and dismiss listeners, and used as the fallback for
     * the "videoIndex" extra.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the "ext" extra. It is compared with ".jpg" to pick the toast text and the blur
     * button's visibility, and it is the suffix findMediaFiles matches.
     */
    public String extension;
    public RelativeLayout videoLayout;
    public ImageView thumbImage;
    /**
     * True while the back bar and bottom bar are shown; animateVisibilityToggle flips it after
     * each hide or show.
     */
    public Boolean barsVisible = Boolean.TRUE;
    public PrefsStore prefs;
    public boolean flashEnabled;
    /**
     * Built as title plus extension, so title "Neon" with ".mp4" gives "Neon.mp4". A missing title
     * becomes "null" through String.valueOf, giving "null.mp4".
     */
    public String fileName;
    public ArrayList files;
    /**
     * Assigned only in onCreate when a source path exists; the download, the file lookup and the
     * blur output all resolve names against it.
     */
    public File storageDir;
    /**
     * sourcePath is the URL the download reads; thumbPath is the preview image and the value saved
     * as the theme thumbnail.
     */
    public String sourcePath, thumbPath;
    /**
     * Absolute path of a matching file found in storageDir; it stays empty until a match is found.
     */
    public String localPath = "";
    /**
     * Percentage written by the download loop, from 0 to 100, and only when the server reports a
     * content length.
     */
    public int downloadPercent = 0;
    /**
     * Toggled by onBlurEffectToggled; saveBlurredImage writes a blurred copy only while this is
     * true.
     */
    public boolean blurred = false;
    /**
     * From the "custom" extra; onBlurEffectToggled uses it to choose between reloading the
     * background image and reloading the player thumbnail.
     */
    public boolean customTheme;
    public final String fontName = "Roboto-Medium.ttf";
    public RelativeLayout incomingLayout;
    public Animation slideRightAnim, slideDownAnim;
    public ProgressBar progressBar;
    public ImageView declineButton;
    public ImageView backgroundImage;
    public ImageView acceptButton;
    public LinearLayout buttonLayout;
    public LinearLayout bottomTabLayout;
    public LinearLayout backLayout;
    public LinearLayout progressLayout;
    public LinearLayout mailReportLayout;
    public AppCompatButton blurButton;
    public AppCompatButton setForAllButton;
    public TextView loadingText;
    /**
     * Starts TRUE and is cleared when a local copy or the bundled default is found, which lets
     * onCreate skip startDownload.
     */
    public Boolean needsDownload = Boolean.TRUE;
    public PreviewConfigurationActivity activity;
    /**
     * Path of the media being previewed. It stays null until a local copy or a crop path is known,
     * and onBackPressed deletes the downloaded file only while it is null.
     */
    public String title, imagePath = null;
    public Handler handler;
    public ConfigurePurePlayerView videoPlayer;
    public CameraManager cameraManager;
    public Camera camera = null;
    public String cameraId, listData;
    /**
     * onActivityResult treats only results carrying this code as a contact-selection result.
     */
    public final int requestCode = 101;
    public Camera.Parameters cameraParameters;
    /**
     * Set by turnOffTorch before it switches the torch off on the CameraManager path.
     */
    public boolean torchStopping = false;
    public SlideToActView slideToAnswer;
    public File outputFile;
    public boolean dialogShown;
    public String contactNumber;
    /**
     * Loaded from the "result" preference. When it is true and listData equals thumbPath,
     * handleThemeApplication reports that the theme is already applied.
     */
    public Boolean resultFlag;
    public TorchBlinkRunnable torchRunnable;
    public boolean torchOn;

    /**
     * Counts the free blocks on the data partition. onCreate compares this with getTotalBlocks and
     * shows the memory alert when available is at least total.
     */
    public static long getAvailableBlocks() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBlocksLong();
    }

    public static long getTotalBlocks() {
        return new StatFs(Environment.getDataDirectory().getPath()).getBlockCountLong();
    }

    /**
     * The menu is anchored to the tapped view and aligned to its end edge, and
     * ReportIssueMenuListener handles item taps. Any failure while inflating or showing is
     * printed, and no menu appears.
     */
    public void showReportIssuePopupMenu(View view) {
        try {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.END); // Gravity.END aligns the menu to the end
            popupMenu.getMenuInflater().inflate(R.menu.menu_reports, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ReportIssueMenuListener(this));

            // Show the popup menu
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleViewClick(View view) {
    }

    public static void handleAnotherViewClick(View view) {
    }

    /**
     * Streams sourcePath over HTTP GET into storageDir/fileName in 1 KB chunks. It returns a
     * ResultHolder over an empty list whether the transfer succeeds or fails, so callers cannot
     * tell the outcome from the return value.
     */
    public final LoadTask downloadVideo() {
        HttpURLConnection urlConnection = null;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // Only spaces are percent-encoded; every other character of the path is passed through
            // as given.
            URL url = new URL(sourcePath.replace(" ", "%20"));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.connect();
            // getContentLength returns -1 when the server sends no length, and then the loop posts
            // no progress at all.
            final int fileLength = urlConnection.getContentLength();
            outputFile = new File(storageDir, fileName);
            outputStream = new FileOutputStream(outputFile);
            inputStream = urlConnection.getInputStream();
            byte[] data = new byte[1024];
            long totalBytesDownloaded = 0;
            int bytesRead;

            // read returns -1 at end of stream. The "> 0" test also ends the loop on a zero-byte
            // read.
            while ((bytesRead = inputStream.read(data)) > 0) {
                totalBytesDownloaded += bytesRead;
                if (fileLength > 0) {
                    runOnUiThread(new ProgressUpdate(fileLength, 2, totalBytesDownloaded, this));
                    // The multiply happens in long to avoid int overflow on large files. For
                    // example, 512,000 of 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25.
                    downloadPercent = (int) ((totalBytesDownloaded * 100) / (long) fileLength);
                }

                outputStream.write(data, 0, bytesRead);
                // When the activity has been destroyed during the transfer, the partial file is
                // removed from storageDir.
                if (isDestroyed()) {
                    File file = new File(storageDir, fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            outputStream.close();
        } catch (Exception e) {
            // Any failure (bad URL, connection, or write) lands here and removes storageDir.
            storageDir.delete();
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close and the connection disconnect. Closing the already-closed output stream has no
            // effect.
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception e) {
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
            }
            if (urlConnection != null) urlConnection.disconnect();
        }
        ArrayList emptyList = new ArrayList();
        return new ResultHolder(emptyList);
    }

    /**
     * Applies the theme to all contacts. It resolves the blurred or original path, writes it and
     * the flags into PrefsStore, and commits "imagepath" through the store's editor holder. It
     * marks the result OK and toasts. Any exception is printed and stops the remaining writes,
     * including the toast.
     */
    public final void saveWallpaper() {
        try {
            // Swaps ".jpg" for "_blur.jpg", so "Neon.jpg" becomes "Neon_blur.jpg". A ".mp4" name
            // has no ".jpg" and is left unchanged.
            File wallpaperFile = new File(storageDir, fileName.replace(".jpg", "_blur.jpg"));
            String outputPath = wallpaperFile.getAbsolutePath();
            // Holds imagePath when blur is off, the blurred file's path when blur is on, or null
            // when writing failed.
            String savedPath = saveBlurredImage(outputPath);
            prefs.putString2("videouri", savedPath);
            prefs.putBoolean2("alvideo", Boolean.TRUE);
            prefs.putBoolean2("isBlur", blurred);
            prefs.putBoolean2("isColor", false);
            setResult(RESULT_OK);
            prefs.putString2("videoThumb", thumbPath);
            prefs.putBoolean2("doneClick", Boolean.TRUE);
            prefs.putString2("bgThemePath", thumbPath);
            ((SharedPreferences.Editor) prefs.holder).putString("imagepath", thumbPath);
            ((SharedPreferences.Editor) prefs.holder).commit();
            prefs.putBoolean2("boolTheme", Boolean.FALSE);
            // A ".jpg" extension picks the image wording; every other extension picks the video
            // wording.
            String message = extension.equals(".jpg") ? "Image is set Successfully" : "Video is set Successfully";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When blur is off, this returns imagePath unchanged and ignores outputPath. When blur is on,
     * it decodes imagePath, blurs it and writes a JPEG at quality 100 to outputPath. It returns
     * null if the output file cannot be opened or written, and callers store that null as the path.
     */
    public final String saveBlurredImage(String outputPath) {
        try {
            if (!blurred) {
                return imagePath;
            }
            // The field is pointed at the blur file, but the bytes go to outputPath; every caller
            // in this class passes that same blur path.
            outputFile = new File(storageDir, fileName.replace(".jpg", "_blur.jpg"));
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
            Bitmap blurredBitmap = FastBlur.blur(originalBitmap);
            FileOutputStream outputStream = new FileOutputStream(outputPath);
            // The finally closes the stream even if compress throws.
            try {
                blurredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                outputStream.close();
            }
            return outputPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Walks the directory depth-first and collects every regular file whose name ends with
     * extension. With ".mp4", "sub/Neon.mp4" matches and "Neon.jpg" does not. The argument must be
     * a listable directory, because listFiles returns null otherwise.
     */
    public final ArrayList findMediaFiles(File directory) {
        ArrayList mediaFiles = new ArrayList();
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                mediaFiles.addAll(findMediaFiles(file));
            } else if (file.getName().endsWith(extension)) {
                mediaFiles.add(file);
            }
        }
        return mediaFiles;
    }

    /**
     * Opens the camera only when none is held and caches its parameters. When opening fails, the
     * error is printed and camera stays null.
     */
    public final void openCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
                cameraParameters = camera.getParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. It also
     * sets activity to this, which the Glide calls use as their context.
     */
    public final void bindViews() {
        activity = this;
        slideToAnswer = (SlideToActView) findViewById(R.id.slideToActAnswer);
        videoPlayer = (ConfigurePurePlayerView) findViewById(R.id.pureVideoView);
        videoLayout = (RelativeLayout) findViewById(R.id.rlVideo);
        RelativeLayout rlView = (RelativeLayout) findViewById(R.id.rl_top);
        incomingLayout = findViewById(R.id.rlIncomingMainLay);
        thumbImage = (ImageView) findViewById(R.id.ivThumb);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        backgroundImage = (ImageView) findViewById(R.id.iv_theme_bg);
        acceptButton = (ImageView) findViewById(R.id.iv_Accept);
        declineButton = (ImageView) findViewById(R.id.iv_Decline);
        buttonLayout = findViewById(R.id.ll_Btn);
        bottomTabLayout = (LinearLayout) findViewById(R.id.ll_BottomTab);
        backLayout = (LinearLayout) findViewById(R.id.ll_ImgBack);
        setForAllButton = findViewById(R.id.acBtnSetForAll);
        blurButton = findViewById(R.id.acBtnBlur);
        progressLayout = (LinearLayout) findViewById(R.id.rl_ProgressBar);
        loadingText = (TextView) findViewById(R.id.txtLoadingProcess);
        mailReportLayout = (LinearLayout) findViewById(R.id.ll_ImgMailReport);
    }

    /**
     * Up to Android M it turns the flash off through the legacy camera, opening it first if
     * needed, then stops the preview, releases it and returns. Above M it sets torchStopping,
     * switches torch mode off for cameraId and removes pending blink callbacks. Errors on the
     * newer path are swallowed, for example when the camera lookup in onCreate failed.
     */
    public final void turnOffTorch() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                if (camera == null || cameraParameters == null) {
                    openCamera();
                }
                cameraParameters = camera.getParameters();
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(cameraParameters);
                camera.stopPreview();
                camera.release();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            torchStopping = true;
            cameraManager.setTorchMode(cameraId, false);
            handler.removeCallbacks(torchRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a borderless dialog with two choices. The all-contacts row gets listener index 0 and
     * the individual row gets index 1.
     */
    public final void showContactDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.icall_dialog_contact);
        try {
            // getWindow can return null, so the NullPointerException is caught and the dialog
            // simply keeps its default background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        LinearLayout allContacts = (LinearLayout) dialog.findViewById(R.id.llAllContacts);
        allContacts.setOnClickListener(new SettingsDialogButtonListener(this, dialog, DEFAULT_INDEX));
        LinearLayout anIndividual = (LinearLayout) dialog.findViewById(R.id.llAnIndividual);
        anIndividual.setOnClickListener(new SettingsDialogButtonListener(this, dialog, 1));
        dialog.show();
    }

    /**
     * Hides both bars and shows the progress UI, then runs LoadFunction 23 on the io scheduler and
     * delivers its result to PreviewLoadCallback on the main thread. storageDir and fileName must
     * be set before this is called.
     */
    public final void startDownload() {
        bottomTabLayout.setVisibility(View.GONE);
        backLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        LoadTask.of("").map(new LoadFunction(23, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewLoadCallback(this, 1));
    }

    /**
     * Creates the blink runnable (mode 0 above Android M, mode 2 otherwise) and posts it right
     * away, but only when the "flash" preference is on. handler must already exist. The runnable
     * is created either way, so turnOffTorch always has a reference to remove.
     */
    public final void startTorchBlink() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    torchRunnable = new TorchBlinkRunnable(this, 0);
                    if (flashEnabled) {
                        handler.postDelayed(torchRunnable, 0);
                    }
                }
            } else {
                torchRunnable = new TorchBlinkRunnable(this, 2);
                if (flashEnabled) {
                    handler.postDelayed(torchRunnable, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both bars when barsVisible is true and shows them when it is false. It does nothing
     * unless both bars already match that state, for example when one is still VISIBLE while
     * hiding is requested.
     */
    public void animateVisibilityToggle(View view) {
        if (barsVisible) {
            if (backLayout.getVisibility() != View.VISIBLE || bottomTabLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            backLayout.setVisibility(View.GONE);
            bottomTabLayout.setVisibility(View.GONE);
            // Slides the bottom bar down by 5.2 parent heights over 800 ms, accelerating.
            TranslateAnimation bottomBarAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 5.2f);
            bottomBarAnimation.setDuration(800);
            bottomBarAnimation.setInterpolator(new AccelerateInterpolator());
            bottomTabLayout.startAnimation(bottomBarAnimation);
            // Slides the back bar left by one full parent width over the same 800 ms;
            // AnimationEndListener 2 receives its end.
            TranslateAnimation backAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            backAnimation.setDuration(800);
            backAnimation.setInterpolator(new AccelerateInterpolator());
            backAnimation.setAnimationListener(new AnimationEndListener(2, this));
            backLayout.startAnimation(backAnimation);
            barsVisible = Boolean.FALSE;
        } else if (backLayout.getVisibility() != View.GONE || bottomTabLayout.getVisibility() != View.GONE) {
            return;
        } else {
            backLayout.setVisibility(View.VISIBLE);
            bottomTabLayout.setVisibility(View.VISIBLE);
            // These animations are loaded in onCreate and must exist before the bars are shown
            // again.
            backLayout.startAnimation(slideRightAnim);
            bottomTabLayout.startAnimation(slideDownAnim);
            barsVisible = Boolean.TRUE;
        }
    }

    /**
     * With ContactNumber "checkNum", it either toasts that the theme is already applied or opens
     * the contact dialog. Otherwise it saves the blur-aware path as "imagepath" in
     * "app.VideoStatusPref", toasts, and shows a success dialog. BackgroundTask 21 runs one second
     * later with that dialog.
     */
    public void handleThemeApplication(View view) {
        try {
            if (contactNumber.equals("checkNum")) {
                // resultFlag is unboxed here; getBoolean2 is given false as its fallback in
                // onCreate.
                if (resultFlag) {
                    if (listData.equals(thumbPath)) {
                        Toast.makeText(activity, "Current Applied Theme", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                showContactDialog();
                return;
            }

            File imageFile = new File(storageDir, fileName.replace(".jpg", "_blur.jpg"));
            String filePath = imageFile.getAbsolutePath();
            String savedPath = saveBlurredImage(filePath);
            SharedPreferences.Editor editor = getSharedPreferences("app.VideoStatusPref", MODE_PRIVATE).edit();
            editor.putString("imagepath", savedPath);
            // commit writes synchronously, so the path is stored before the toast and dialog
            // appear.
            editor.commit();
            String message = extension.equals(".jpg") ? "Image is set Successfully" : "Video is set Successfully";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            SharedPreferences preferences = getSharedPreferences("VideoSave", MODE_PRIVATE);
            Map<String, ?> allEntries = preferences.getAll();
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            }
            AnimatedViewHolder dialogHelper = new AnimatedViewHolder(this);
            dialogHelper.title = "Color Theme!";
            TextView titleText = dialogHelper.titleView;
            if (titleText != null) {
                titleText.setText("Color Theme!");
            }
            dialogHelper.setMessage("Your Theme Set Successfully!");
            dialogHelper.show();
            // The delayed task is posted on a handler bound to the calling (main) thread and fires
            // after 1000 ms.
            new Handler().postDelayed(new BackgroundTask(
                    this,
                    21,
                    dialogHelper), 1000);
            dialogHelper.setOnDismissListener(new DismissListener(DEFAULT_INDEX, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles two results. Code 101 with RESULT_OK carries the contact choice. Code 320, on
     * Android P and later, is the default-dialer request. The 320 checks still run after the 101
     * branch has called finish.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            SharedPreferences preferences = getSharedPreferences("VideoSave", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // data and its extras must be present; a missing extra reads as false.
            Boolean isAllSelected = data.getExtras().getBoolean("CheckAllSelect");
            if (isAllSelected) {
                // Choosing every contact wipes all per-contact entries in "VideoSave" before the
                // global wallpaper is saved.
                editor.clear();
                editor.commit();
                saveWallpaper();
                prefs.putBoolean2("checkAllConService", Boolean.TRUE);
                finish();
            } else {
                ArrayList contacts = (ArrayList) data.getSerializableExtra("Data_V");
                // The path is resolved once, so every selected contact is mapped to the same file.
                // For example, two contacts both get ".../Neon_blur.jpg" when blur is on.
                String savedPath = saveBlurredImage(new File(storageDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath());
                if (contacts != null) {
                    for (int i = 0; i < contacts.size(); i++) {
                        // Each contact string is used as the key in "VideoSave", with the theme
                        // path as its value.
                        editor.putString((String) contacts.get(i), savedPath);
                        editor.apply();
                        editor.commit();
                        // "imagepath" is rewritten with the same value on each pass, so after the
                        // loop it holds savedPath.
                        SharedPreferences videoStatusPrefs = getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor videoStatusEditor = videoStatusPrefs.edit();
                        videoStatusEditor.putString("imagepath", savedPath);
                        videoStatusEditor.commit();
                    }
                    // The result, toast and finish happen only when the contact list is non-null;
                    // a null list leaves the activity open.
                    setResult(Activity.RESULT_OK);
                    String message = extension.equals(".jpg") ? "Image is set Successfully" : "Video is set Successfully";
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The dialog is shown only when an earlier default-dialer attempt is not flagged as
            // failed and the app still is not the default dialer. It cannot be dismissed with
            // back.
            if (requestCode == 320 && !EventLogger.getInstance().prefs
                    .getBoolean("default_dailer_failed", false)) {
                if (!CallUtils.isDefaultDialer(this)) {
                    prefs.putBoolean2("inCall", Boolean.FALSE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.yourConfirmDialog);
                    builder.setMessage(R.string.allow_default);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.set_default, new DialogClickListener(0, this));
                    builder.show();
                }
            }
            // Becoming the default dialer flips "inCall" to true.
            if (requestCode == 320 && CallUtils.isDefaultDialer(this)) {
                prefs.putBoolean2("inCall", Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // When no media path was resolved, the downloaded or partial video file is deleted before
        // the activity closes.
        super.onBackPressed();
        if (imagePath == null) {
            File videoFile = new File(storageDir, fileName);
            if (videoFile.exists()) {
                videoFile.delete();
            }
        }
        // The result is OK on every back press, and the torch is switched off before the player is
        // released.
        setResult(Activity.RESULT_OK);
        turnOffTorch();
        finish();
        videoPlayer.releasePlayer();
    }

    /**
     * Flips blurred and relabels the button. For a custom theme, turning blur on runs
     * TorchBlinkRunnable mode 1 on a new thread, off the main thread. Turning it off reloads
     * imagePath center-cropped into the background. Other themes ask the player to reload its
     * thumbnail with the new flag.
     */
    public void onBlurEffectToggled(View view) {
        blurred = !blurred;
        blurButton.setText(blurred ? "Unblur" : "Blur");
        if (customTheme) {
            if (blurred) {
                Thread thread = new Thread(new TorchBlinkRunnable(this, 1));
                thread.start();
                return;
            }
            RequestBuilder drawableGlideRequest = Glide.with(backgroundImage.getContext())
                    .load(imagePath).centerCrop();
            drawableGlideRequest.into(backgroundImage);
        } else videoPlayer.loadThumbnail(this, blurred);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the action bar before the layout is set, when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.icall_activity_preview_set);
        // bindViews has to come before anything that touches views, and applyTypeface below needs
        // setForAllButton bound.
        bindViews();
        StatusBarHelper.setup(this);

        // XOR flips these flags rather than setting them. A bit that is already set gets
        // cleared, and running this twice restores the previous value.
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LAYOUT_STABLE ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Lets the window draw the system bar backgrounds itself, which the status-bar styling
        // relies on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        prefs = new PrefsStore(this, 7);
        applyTypeface();
        try {
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            sourcePath = intent.getStringExtra("path");
            thumbPath = intent.getStringExtra("thumb");
            extension = intent.getStringExtra("ext");
            customTheme = intent.getBooleanExtra("custom", false);
            intent.getIntExtra("videoIndex", DEFAULT_INDEX);
            thumbImage.setVisibility(View.VISIBLE);

            // The stored flash preference decides whether startTorchBlink posts the blink
            // runnable.
            flashEnabled = ((SharedPreferences) prefs.source).getBoolean("flash", false);
            // Created here on the main thread, before startTorchBlink and turnOffTorch use it.
            handler = new Handler();
            PackageManager packageManager = getApplicationContext().getPackageManager();
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    // Takes the first camera id. An empty list throws, the catch prints it, and
                    // cameraId stays null.
                    cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    cameraId = cameraIdList[0];
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Only the bundled default thumbnail shows the bundled wallpaper image.
            if (thumbPath != null && thumbPath.contains("IOSDefault.jpg")) {
                thumbImage.setImageResource(R.drawable.i_call_wp0);
                backgroundImage.setImageResource(R.drawable.i_call_wp0);
            }
                fileName = (new StringBuilder(String.valueOf(title))).append(extension).toString();
                resultFlag = prefs.getBoolean2("result", false);
                listData = prefs.getString2("listData");
                if (resultFlag)
                    if (listData.equals(thumbPath))
                        ;
                Intent launchIntent = getIntent();
                // When the extra is absent, contactNumber is null and the next line throws. The
                // outer catch then skips the rest of onCreate.
                contactNumber = launchIntent.getStringExtra("ContactNumber");
                if (contactNumber.equals("checkNum")) {
                }
                // setOnClickListener replaces the previous listener. This one is overwritten
                // below, and the last assignment (mode 9) is the one in effect; the same holds for
                // the other buttons, whose last listeners use modes 10 to 15.
                backLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 0));
                if (getAvailableBlocks() >= getTotalBlocks()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Alert for Memory").setMessage("Please Clear Your Internal Memory Storage!")
                            .setPositiveButton("Ok", new PreviewSettingsClickListener(this, 0)).show();
                }
                // Without a thumbnail the preview is an image from the "ImageCropPath" extra: the
                // video area is hidden and that path becomes imagePath. The bars are re-shown only
                // if both are GONE.
                if (thumbPath == null) {
                    thumbPath = getIntent().getStringExtra("ImageCropPath");
                    imagePath = thumbPath;
                    startBounce();
                    videoLayout.setVisibility(View.GONE);
                    if (backLayout.getVisibility() == View.GONE && bottomTabLayout.getVisibility() == View.GONE) {
                        backLayout.setVisibility(View.VISIBLE);
                        bottomTabLayout.setVisibility(View.VISIBLE);
                        backLayout.startAnimation(slideRightAnim);
                        bottomTabLayout.startAnimation(slideDownAnim);
                        barsVisible = Boolean.TRUE;
                    }
                    // Blur is offered only for ".jpg" media.
                    if (extension.equals(".jpg")) {
                        blurButton.setVisibility(View.VISIBLE);
                    } else {
                        blurButton.setVisibility(View.GONE);
                    }
                }

                // Set the image view to be visible
                thumbImage.setVisibility(View.VISIBLE);

                // Check if the thumbPath contains the specific string
                if (thumbPath != null && thumbPath.contains("IOSDefault.jpg")) {
                    thumbImage.setImageResource(R.drawable.i_call_wp0);
                    backgroundImage.setImageResource(R.drawable.i_call_wp0);
                } else {
                    // Any thumbnail other than the bundled default is loaded into the background
                    // through Glide with the shared request options.
                    Glide.with(activity).load(thumbPath).apply(DimensUtils.requestOptions).into(backgroundImage);
                }

                fileName = (new StringBuilder(String.valueOf(title))).append(extension).toString();

                if (getAvailableBlocks() >= getTotalBlocks()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Alert for Memory").setMessage("Please Clear Your Internal Memory Storage!")
                            .setPositiveButton("Ok", new PreviewSettingsClickListener(this, 1)).show();
                }

                // A theme with a source path is looked up by file name in the app's private
                // directory, and downloaded there when missing. getDir creates the directory.
                if (sourcePath != null) {
                    ContextWrapper context = new ContextWrapper(this);
                    storageDir = context.getDir(getResources().getString(R.string.app_dir), Context.MODE_PRIVATE);
                    if (!storageDir.exists()) storageDir.mkdir();
                    // Every file under storageDir that ends with extension is a candidate;
                    // subdirectories are searched too.
                    files = findMediaFiles(storageDir);
                    int index = 0;
                    while (true) {

                        if (index >= files.size()) break;
                        String filePath = ((File) files.get(index)).getAbsolutePath();
                        // Keeps the text after the last "/", so "/dir/sub/Neon.mp4" gives
                        // "Neon.mp4", which is compared with this.fileName.
                        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        if (this.fileName.equals(fileName)) {
                            localPath = filePath;
                            needsDownload = Boolean.FALSE;
                        }
                        index++;
                    }
                    // The bundled default never downloads; it plays from a packaged raw resource
                    // URI.
                    if (fileName.contains("IOSDefault")) {
                        localPath = "android.resource://" + getPackageName() + "/2131886080";
                        needsDownload = Boolean.FALSE;
                    }

                    // With a local copy the player starts right away, followed by the torch blink,
                    // the button bounce, the bars and the blur button. Otherwise startDownload
                    // fetches the file first.
                    if (!needsDownload) {
                        imagePath = localPath;
                        if (fileName.contains("IOSDefault")) {
                            videoPlayer.playRawResource(this, imagePath);
                        } else videoPlayer.setVideoSource(imagePath, blurred);
                        videoPlayer.initializePlayer();
                        videoPlayer.playerView.setResizeMode(4);
                        startTorchBlink();
                        startBounce();
                        if (backLayout.getVisibility() == View.GONE && bottomTabLayout.getVisibility() == View.GONE) {
                            backLayout.setVisibility(View.VISIBLE);
                            bottomTabLayout.setVisibility(View.VISIBLE);
                            backLayout.startAnimation(slideRightAnim);
                            bottomTabLayout.startAnimation(slideDownAnim);
                            barsVisible = Boolean.TRUE;
                        }
                        if (extension.equals(".jpg")) {
                            blurButton.setVisibility(View.VISIBLE);
                        } else {
                            blurButton.setVisibility(View.GONE);
                        }
                    } else {
                        startDownload();
                    }
                } else {
                    // Without a source path nothing is looked up or downloaded. The thumbnail is
                    // hidden here and made visible again later in onCreate.
                    thumbImage.setVisibility(View.GONE);
                }

                RequestOptions options = DimensUtils.requestOptions;
                String acceptIconPath = prefs.getStringOr("CallGreen", "default");
                String declineIconPath = prefs.getStringOr("CallRed", "default");
                boolean acceptIconDefault = acceptIconPath.contains("default");

                // A "CallGreen" value not containing "default" switches the preview to the
                // slide-to-answer control; the default keeps the two-button layout.
                if (!acceptIconDefault) {
                    slideToAnswer.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                } else {
                    slideToAnswer.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.VISIBLE);
                }

                slideToAnswer.setOnSlideToActAnimationEventListener(new MultiPurposeDelegate(25, this));
                // With "AnswerLeft" false, acceptButton shows the accept icon and declineButton
                // the decline icon. With it true (the default), the two icons are loaded the other
                // way round.
                boolean swapButtons = !prefs.getBoolean2("AnswerLeft", true);
                RequestBuilder request;
                if (swapButtons) {
                    Glide.with(activity).load(Uri.parse(acceptIconPath)).into(acceptButton);
                    request = Glide.with(activity).load(Uri.parse(declineIconPath));
                } else {
                    Glide.with(activity).load(Uri.parse(declineIconPath)).into(acceptButton);
                    request = Glide.with(activity).load(Uri.parse(acceptIconPath));
                }
                request.into(declineButton);
                backLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 1));
                mailReportLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 2));
                blurButton.setOnClickListener(new PreviewConfigurationClickListener(this, 3));
                acceptButton.setOnClickListener(new PreviewConfigurationClickListener(this, 4));
                declineButton.setOnClickListener(new PreviewConfigurationClickListener(this, 5));
                setForAllButton.setOnClickListener(new PreviewConfigurationClickListener(this, 6));

                // Load animations
                slideRightAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slideright);
                slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slidedown);
                slideRightAnim.setAnimationListener(new AnimationEndListener(0, this));
                incomingLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 7));

            RequestBuilder thumbRequest = Glide.with(activity).load(thumbPath);
            RequestOptions requestOptions = DimensUtils.requestOptions;
            // The bundled default keeps its drawable, and any other thumbnail is reloaded into
            // both the thumbnail view and the background.
            if (thumbPath == null || !thumbPath.contains("IOSDefault.jpg")) {
                thumbRequest.apply(requestOptions).into(thumbImage);
                Glide.with(activity).load(thumbPath).apply(requestOptions).into(backgroundImage);
            }
            fileName = (new StringBuilder(String.valueOf(title))).append(extension).toString();
            resultFlag = prefs.getBoolean2("result", false);
            listData = prefs.getString2("listData");
            contactNumber = getIntent().getStringExtra("ContactNumber");
            contactNumber.equals("checkNum");
            backLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 8));
            getAvailableBlocks();
            getTotalBlocks();
            thumbImage.setVisibility(View.VISIBLE);
            if (thumbPath != null) {
                thumbPath.contains("IOSDefault.jpg");
            }
            fileName = (new StringBuilder(String.valueOf(title))).append(extension).toString();
            getAvailableBlocks();
            getTotalBlocks();
            String greenIconPath = prefs.getStringOr("CallGreen", "default");
            prefs.getStringOr("CallRed", "default");
            greenIconPath.contains("default");
            // This delegate replaces the MultiPurposeDelegate set earlier, so slide events reach
            // TypedDelegate 26.
            slideToAnswer.setOnSlideToActAnimationEventListener(new TypedDelegate(26, this));
            prefs.getBoolean2("AnswerLeft", true).booleanValue();
            backLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 9));
            mailReportLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 10));
            blurButton.setOnClickListener(new PreviewConfigurationClickListener(this, 11));
            acceptButton.setOnClickListener(new PreviewConfigurationClickListener(this, 12));
            declineButton.setOnClickListener(new PreviewConfigurationClickListener(this, 13));
            setForAllButton.setOnClickListener(new PreviewConfigurationClickListener(this, 14));

            // Load animations
            slideRightAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slideright);
            slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slidedown);
            // The newly loaded slide-right animation reports its end to AnimationEndListener 1.
            slideRightAnim.setAnimationListener(new AnimationEndListener(1, this));
            incomingLayout.setOnClickListener(new PreviewConfigurationClickListener(this, 15));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.releasePlayer(); // Release player
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Check if videoPlayer is not null
            if (videoPlayer != null) {
                // The player is rebuilt on each resume. The bundled default replays its raw
                // resource, and other media reloads imagePath with the current blur flag.
                videoPlayer.initializePlayer();

                // Check if the thumbPath contains the specific string
                if (thumbPath != null && thumbPath.contains("IOSDefault.jpg")) {
                    // Play the bundled default video resource
                    videoPlayer.playRawResource(this, "android.resource://" + getPackageName() + "/2131886080");
                } else {
                    // Set the video source to the imagePath
                    videoPlayer.setVideoSource(imagePath, blurred);
                }

                videoPlayer.playerView.setResizeMode(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) videoPlayer.releasePlayer();
        turnOffTorch();
    }

    /**
     * Loads one bounce animation with BounceInterpolator and starts that same instance on both
     * call buttons. This happens only when the "CheckGIF" preference is true, which is also its
     * default.
     */
    public final void startBounce() {
        Animation bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce_jump);
        BounceInterpolator interpolator = new BounceInterpolator();
        bounceAnimation.setInterpolator(interpolator);
        Boolean existingGif = prefs.getBoolean2("CheckGIF", true);
        if (existingGif) {
            acceptButton.startAnimation(bounceAnimation);
            declineButton.startAnimation(bounceAnimation);
        }
    }

    /**
     * Loads the bundled font from assets and applies it only to the set-for-all button.
     * createFromAsset throws if the asset is missing, so this must run where onCreate can catch
     * it.
     */
    public final void applyTypeface() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
        setForAllButton.setTypeface(typeface);
    }

}
