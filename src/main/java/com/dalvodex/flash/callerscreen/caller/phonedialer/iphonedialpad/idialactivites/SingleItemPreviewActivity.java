/*
 * Previews the call screen theme saved for one contact, using the video or image path, number and
 * name passed in the Intent. The background is either a video player (for ".mp4" paths) or an
 * image. The answer controls are a slide-to-answer bar or custom accept and decline images, chosen
 * from saved preferences. onPause and onDestroy release the player and onResume rebuilds the
 * background. Buttons open a change-theme bottom sheet or remove the contact's entry from the
 * "VideoSave" preferences and show a confirmation popup. onActivityResult handles an image pick
 * (code 40) and a finished theme change (code 203).
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX.ConfigurePurePlayerView;
import com.ncorti.slidetoact.SlideToActView;

import dialogs.CustomDialog;

import app.storage.PrefsStore;

import calls.CallUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.DismissListener;
import app.listeners.SingleItemClickListener;

import window.WindowHelper;

import app.tasks2.ActionClickListener;
import app.tasks2.BackgroundTask;

import alert.AlertPopup;

import com.bumptech.glide.request.RequestOptions;

import dimens.DimensUtils;

import slider.SlideEventListener;

public class SingleItemPreviewActivity extends AppCompatActivity {

    public ConfigurePurePlayerView videoPlayer;
    public AppCompatButton changeThemeButton, removeThemeButton;
    public CircleImageView contactImage;
    public ImageView backImage, themeBackground, acceptImage, declineImage;
    public TextView numberText, nameText;
    /**
     * All three come from Intent extras. contactNumber also serves as the key removed from
     * "VideoSave" when the theme is deleted.
     */
    public String videoPath, contactName, contactNumber;
    public SlideToActView answerSlider;
    public LinearLayout buttonLayout;
    public PrefsStore preferences;
    public static final int DEFAULT_CODE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_individual_preview);
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() ^
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE ^
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowHelper.configure(SingleItemPreviewActivity.this);


        // Everything after reading the extras sits in one try block. An exception at any step
        // stops the remaining setup, including the click listeners, and is only printed.
        try{
            videoPath = getIntent().getStringExtra("VideoPath");
            contactNumber = getIntent().getStringExtra("ContNumber");
            contactName = getIntent().getStringExtra("ContName");
            // Must run before any pref read below, because it is where the preferences store is
            // created.
            bindViews();

            numberText.setText(contactNumber);
            nameText.setText(contactName);

            // Without a stored photo the default unknown-contact drawable is shown. If Glide fails
            // to load the photo, it falls back to the same drawable.
            String contactPhoto = CallUtils.getContactPhoto(SingleItemPreviewActivity.this, contactNumber);
            if (contactPhoto != null) {
                Glide.with(SingleItemPreviewActivity.this.getApplicationContext()).load(contactPhoto).circleCrop().error(R.drawable.i_call_contact_unknown).into(contactImage);

            } else {
                contactImage.setImageResource(R.drawable.i_call_contact_unknown);

            }

            RequestOptions dimens = DimensUtils.config;

            // Both values are image URIs for the accept and reject controls. They fall back to the
            // text "default" when nothing has been saved.
            String accept = preferences.getStringOr("CallGreen",
                    "default");
            String reject = preferences.getStringOr(
                    "CallRed", "default");

            // Any accept value containing "default", including the fallback, selects the
            // slide-to-answer bar. Any other value shows the image button row instead, so exactly
            // one of the two is visible.
            if (accept.contains("default")) {
                answerSlider.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);

            } else {
                answerSlider.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);

            }

            answerSlider.setOnSlideToActAnimationEventListener(new SlideEventListener(26, SingleItemPreviewActivity.this));

            // Chooses which image view gets which picture. With true (also the default),
            // acceptImage shows the accept URI and declineImage the reject URI. With false the two
            // are swapped, so the accept picture appears in declineImage.
            boolean isLeft = preferences.getBoolean2("AnswerLeft", true);

            if (isLeft) {
                Glide.with(getApplicationContext()).load(Uri.parse(accept)).into(acceptImage);
                Glide.with(getApplicationContext()).load(Uri.parse(reject)).into(declineImage);
            } else {
                Glide.with(getApplicationContext()).load(Uri.parse(reject)).into(acceptImage);
                Glide.with(getApplicationContext()).load(Uri.parse(accept)).into(declineImage);
            }

            // Paths containing ".mp4" play through the video player. Other paths hide the player.
            // A path containing "android.resource" shows the bundled i_call_wp0 drawable, and
            // anything else is parsed as an image URI.
            if (videoPath.contains(".mp4")) {
                videoPlayer.setVideoSource(videoPath,false);
                videoPlayer.playerView.setResizeMode(4);
                videoPlayer.initializePlayer();
            }
            else{
                videoPlayer.setVisibility(View.GONE);
                if (videoPath.contains("android.resource")) {
                    themeBackground.setImageResource(R.drawable.i_call_wp0);
                } else {
                    themeBackground.setImageURI(Uri.parse(videoPath));
                }
            }

            // Codes 2, 3 and 4 tell SingleItemClickListener which control was tapped.
            changeThemeButton.setOnClickListener(new SingleItemClickListener(SingleItemPreviewActivity.this,2));
            removeThemeButton.setOnClickListener(new SingleItemClickListener(SingleItemPreviewActivity.this,3));
            backImage.setOnClickListener(new SingleItemClickListener(SingleItemPreviewActivity.this,4));

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check covers an onCreate that failed before bindViews assigned the player.
        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The player is released whenever the screen leaves the foreground, so onResume has to
        // create it again.
        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Repeats the background choice made in onCreate, so a video released in onPause is set up
        // again when the user returns.
        if (videoPlayer != null)
        {
            if (videoPath.contains(".mp4")) {
                videoPlayer.initializePlayer();
                videoPlayer.setVideoSource(videoPath,false);
                videoPlayer.playerView.setResizeMode(4);
            }
            else
            {
                videoPlayer.setVisibility(View.GONE);
                if (videoPath.contains("android.resource")) {
                    themeBackground.setImageResource(R.drawable.i_call_wp0);
                } else {
                    themeBackground.setImageURI(Uri.parse(videoPath));
                }
            }

        }

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 40 is an image pick. The returned URI is looked up in the media store's DATA
        // column. A non-null path reports RESULT_OK to this activity's caller. A null path or null
        // cursor reports RESULT_CANCELED and shows the no_image toast. Exceptions end the method
        // silently.
        if (requestCode == 40) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(
                            selectedImage, filePathColumn, null, null, null);
                    String picturePath;
                    if (cursor != null) {
                        try {
                            // The cursor is closed in finally, so it is released even when reading
                            // the column throws.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        if (picturePath != null) {
                            this.setResult(RESULT_OK);
                        } else {
                            this.setResult(RESULT_CANCELED);
                            Toast.makeText(SingleItemPreviewActivity.this,
                                    getString(R.string.no_image),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        this.setResult(RESULT_CANCELED);
                        Toast.makeText(SingleItemPreviewActivity.this,
                                getString(R.string.no_image),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }
        // Code 203 with RESULT_OK closes the preview.
        if (requestCode == 203) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Besides binding views, this creates the preferences store that the later steps in onCreate
     * rely on.
     */
    public final void bindViews() {

        videoPlayer = findViewById(R.id.pureVideoWallpaper);
        changeThemeButton = findViewById(R.id.acBtnChangeTheme);
        removeThemeButton = findViewById(R.id.acBtnRemoveTheme);
        numberText = findViewById(R.id.txtNumber);
        contactImage = findViewById(R.id.civUser);
        nameText = findViewById(R.id.txtName);
        RelativeLayout videoMainView = findViewById(R.id.rlVideo);
        backImage = findViewById(R.id.ll_ImgBack);
        themeBackground = findViewById(R.id.iv_theme_bg);
        acceptImage = findViewById(R.id.iv_Accept);
        declineImage = findViewById(R.id.iv_Decline);
        answerSlider = findViewById(R.id.slideToActAnswer);
        buttonLayout = findViewById(R.id.ll_Btn);
        preferences = new PrefsStore(this, 7);
    }

    public void onBackPressedFromView(View view)
    {
        onBackPressed();
    }

    /**
     * Builds the bottom sheet on each call. The theme row and DIY photo row map to listener codes
     * 0 and 1. The cancel text gets an ActionClickListener that is given the dialog itself. Any
     * exception is swallowed, so no sheet appears.
     */
    public void handleThemeChange(View view)
    {
        try {
            View bottomSheet = getLayoutInflater().inflate(R.layout.icall_change_theme_bottom_sheet, null);
            CustomDialog dialog = new CustomDialog(this, R.style.SheetDialog);
            dialog.setContentView(bottomSheet);

            LinearLayout changeThemeRow = dialog.findViewById(R.id.ll_Theme);
            LinearLayout diyPhotoRow = dialog.findViewById(R.id.ll_DiyPhoto);
            TextView txtCancel = dialog.findViewById(R.id.txtIgnoreCancel);
            changeThemeRow.setOnClickListener(new SingleItemClickListener(SingleItemPreviewActivity.this,0));
            diyPhotoRow.setOnClickListener(new SingleItemClickListener(SingleItemPreviewActivity.this,1));
            txtCancel.setOnClickListener(new ActionClickListener(SingleItemPreviewActivity.this,10,dialog));
            dialog.show();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Deletes the saved theme for this contact, then shows a non-cancelable confirmation popup.
     */
    public void removeThemeAndShowConfirmation(View view)
    {

        try{
            // Only this contact's key is removed. Themes saved for other numbers stay in
            // "VideoSave".
            SharedPreferences.Editor editor = getSharedPreferences("VideoSave", Context.MODE_PRIVATE).edit();
            editor.remove(contactNumber);
            editor.apply();
            editor.commit();

            AlertPopup dialog=new AlertPopup(SingleItemPreviewActivity.this);
            dialog.titleText = "Color Theme!";
            TextView titleView = dialog.titleView;
            if (titleView != null) {
                titleView.setText("Color Theme!");
            }
            dialog.setMessage("Your Theme Remove Successfully!");
            dialog.setCancelable(false);
            dialog.show();

            // A BackgroundTask holding the popup is posted to run 1000 ms later. The dismiss
            // listener is attached right after and is in place before that delay ends.
            new Handler().postDelayed(new BackgroundTask(SingleItemPreviewActivity.this,23,dialog), 1000);
            dialog.setOnDismissListener(new DismissListener(1,SingleItemPreviewActivity.this));

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
