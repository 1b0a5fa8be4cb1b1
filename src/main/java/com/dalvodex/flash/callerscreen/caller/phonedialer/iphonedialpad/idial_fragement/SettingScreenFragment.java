/*
 * Builds a settings screen. onCreate looks up each row and switch and attaches an ad into a
 * placeholder together with a shimmer view. It gives every row its own click listener, told apart
 * by an integer code, and restores two switches from stored preferences. It also shows the trouble
 * guide row only for a few manufacturers. The launch methods open other activities for rating,
 * sharing, phone account settings and a privacy page. They start activities through hostFragment,
 * which onCreate sets to this activity, so they work only after onCreate has run.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.block.BlockSwitchListener;
import app.block.SettingsClickListener;
import app.storage.PrefsStore;

import com.dalvodex.flash.callerscreen.caller.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.activity.EdgeToEdge;

import ads.DbUtil;

import handlers.ResourceSource;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import window.WindowInsetsHelper;

import androidx.core.view.ViewCompat;

public class SettingScreenFragment extends AppCompatActivity {
   /**
    * Set to this activity in onCreate and null before that.
    */
   public SettingScreenFragment hostFragment;
   public RelativeLayout simSettingsLayout;
   public RelativeLayout soundNotificationLayout;
   public RelativeLayout dndLayout;
   public RelativeLayout languageLayout;
   public RelativeLayout callerIdStatusLayout;
   public RelativeLayout flashLayout;
   public RelativeLayout wallpaperLayout;
   public RelativeLayout buttonThemeLayout;
   public RelativeLayout showCallerIdLayout;
   public RelativeLayout darkThemeLayout;
   public RelativeLayout troubleGuideLayout;
   public RelativeLayout checkUpdateLayout;
   public FrameLayout adPlaceholder;
   public RelativeLayout quickResponseLayout;
   public RelativeLayout ringtoneLayout;
   public ShimmerFrameLayout adShimmerLayout;
   public SwitchCompat flashSwitch;
   public SwitchCompat postCallSwitch;
   public ImageView backButton;
   /**
    * Built in onCreate; the stored switch states are read through it.
    */
   public PrefsStore preferenceHelper;
   public final String  manufacturer = Build.MANUFACTURER;
   public SwitchCompat dndSwitch;
   public View troubleGuideDivider;

   public void launchAppRating(View view) {
      SettingScreenFragment fragment = this.hostFragment;

      try {
         // Tries the store app first through a market URI. If nothing handles that URI, the
         // fallback builds a web address from the share-link string followed by the package name.
         fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.getPackageName())));
      } catch (ActivityNotFoundException e) {
         fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(R.string.menu_share_link) + fragment.getPackageName())));
      }
   }

   public void launchAppShare(View view) {
      SettingScreenFragment fragment = this.hostFragment;

      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      StringBuilder shareText = new StringBuilder();
      // The shared text is the share-link string followed directly by the package name with
      // nothing between them, so the string resource must end where the package id belongs.
      shareText.append(fragment.getResources().getString(R.string.menu_share_link));
      shareText.append(fragment.getPackageName());
      intent.putExtra("android.intent.extra.TEXT", shareText.toString());
      // A chooser is always shown, even when only one app could handle the send.
      fragment.startActivity(Intent.createChooser(intent, "Share link using"));
   }

   public void launchMoreApps(View view) {
   }

   public void launchPhoneAccountSettings(View view) {
      // Opens the system screen for choosing calling accounts.
      Intent intent = new Intent("android.telecom.action.CHANGE_PHONE_ACCOUNTS");
      this.hostFragment.startActivity(intent);
   }

   public void launchPrivacyPolicy(View view) {
      Activity activity = this.hostFragment;

      try {
         // Any failure to open the page, such as having no browser, is swallowed with no message.
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policies.dialer-studio.example/text-messages.html")));
      } catch (Exception e) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // The layout must be set before the view lookups below. The insets listener goes on the root
      // view with id main.
      this.setContentView(R.layout.icall_fragment_setting_);
      ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(13));
      // getSupportActionBar() may return null here, so hide() only runs when it does not.
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().hide();
      }
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_screen_white));
      // This is assigned before any listener is created, since every launch method reads it.
      this.hostFragment = SettingScreenFragment.this;
      this.simSettingsLayout = (RelativeLayout)this.findViewById(R.id.rlSimSettings);
      this.soundNotificationLayout = (RelativeLayout)this.findViewById(R.id.rlSoundNotification);
      this.dndLayout = (RelativeLayout)this.findViewById(R.id.rlDND);
      this.languageLayout = (RelativeLayout)this.findViewById(R.id.rlLanguage);
      this.callerIdStatusLayout = (RelativeLayout)this.findViewById(R.id.rlCallerIDStatus);
      this.flashLayout = (RelativeLayout)this.findViewById(R.id.rlFlash);
      this.wallpaperLayout = (RelativeLayout)this.findViewById(R.id.rlWallpaper);
      this.buttonThemeLayout = (RelativeLayout)this.findViewById(R.id.rlButtonTheme);
      this.showCallerIdLayout = (RelativeLayout)this.findViewById(R.id.rlShowCallerID);
      this.darkThemeLayout = (RelativeLayout)this.findViewById(R.id.rlDarkTheme);
      this.troubleGuideLayout = (RelativeLayout)this.findViewById(R.id.rlTroubleGuide);
      this.checkUpdateLayout = (RelativeLayout)this.findViewById(R.id.rlCheckUpdate);
      this.quickResponseLayout = (RelativeLayout) this.findViewById(R.id.rl_quickResponse);
      this.ringtoneLayout = (RelativeLayout) findViewById(R.id.rlSetRingtone);
      this.flashSwitch = (SwitchCompat)this.findViewById(R.id.switchCompFlash);
      this.postCallSwitch = (SwitchCompat)this.findViewById(R.id.switchCompPostCallScreen);
      this.backButton = (ImageView)this.findViewById(R.id.ivSettingBack);
      this.dndSwitch = (SwitchCompat)this.findViewById(R.id.switchCompDND);
      LinearLayout adsLayout = (LinearLayout)this.findViewById(R.id.ll_ads_layout);
      this.adShimmerLayout = (ShimmerFrameLayout)this.findViewById(R.id.shimmer_layout);
      this.adPlaceholder = (FrameLayout)this.findViewById(R.id.frame_placeholder);
      this.troubleGuideDivider = this.findViewById(R.id.v8);
      // Created before the switch states are read at the end of onCreate.
      this.preferenceHelper = new PrefsStore(this.hostFragment, 7);
      DbUtil.attachAd(this, this.adPlaceholder, this.adShimmerLayout);
      // Each row and switch gets its own listener instance with a distinct code. Codes 0 to 19 are
      // each used once across these twenty click targets.
      this.checkUpdateLayout.setOnClickListener(new SettingsClickListener(this, 9));
      this.simSettingsLayout.setOnClickListener(new SettingsClickListener(this, 10));
      this.soundNotificationLayout.setOnClickListener(new SettingsClickListener(this, 11));
      this.dndLayout.setOnClickListener(new SettingsClickListener(this, 12));
      this.languageLayout.setOnClickListener(new SettingsClickListener(this, 13));
      this.callerIdStatusLayout.setOnClickListener(new SettingsClickListener(this, 14));
      this.flashLayout.setOnClickListener(new SettingsClickListener(this, 15));
      this.wallpaperLayout.setOnClickListener(new SettingsClickListener(this, 18));
      this.buttonThemeLayout.setOnClickListener(new SettingsClickListener(this, 19));
      this.flashSwitch.setOnClickListener(new SettingsClickListener(this, 16));
      this.showCallerIdLayout.setOnClickListener(new SettingsClickListener(this, 17));
      this.postCallSwitch.setOnClickListener(new SettingsClickListener(this, 0));
      this.backButton.setOnClickListener(new SettingsClickListener(this, 1));
      this.darkThemeLayout.setOnClickListener(new SettingsClickListener(this, 2));
      this.troubleGuideLayout.setOnClickListener(new SettingsClickListener(this, 3));
      // The rate, share and privacy rows are looked up only here and are not kept in fields.
      this.findViewById(R.id.rlRate).setOnClickListener(new SettingsClickListener(this, 4));
      this.findViewById(R.id.rlShare).setOnClickListener(new SettingsClickListener(this, 5));
      this.findViewById(R.id.rlPrivacy).setOnClickListener(new SettingsClickListener(this, 6));
      ringtoneLayout.setOnClickListener(new SettingsClickListener(this, 7));
      this.quickResponseLayout.setOnClickListener(new SettingsClickListener(this, 8));
      // The DND switch is the only one with a checked-change listener, which also fires on
      // programmatic setChecked. Nothing here sets it, so restoring state does not trigger that
      // listener.
      this.dndSwitch.setOnCheckedChangeListener(new BlockSwitchListener(2, this));
      // Reads flash straight from the underlying SharedPreferences, with a default of false. These
      // two switches are only ever turned on here, so a false or unset preference relies on the
      // layout's unchecked default. setChecked does not fire their click listeners.
      if (Boolean.valueOf(((SharedPreferences) this.preferenceHelper.source).getBoolean("flash", false))) {
         this.flashSwitch.setChecked(true);
      }

      // PostCallScreen defaults to true, so on a first run with nothing stored the post-call
      // switch starts checked.
      if (this.preferenceHelper.getBoolean2("PostCallScreen", true)) {
         this.postCallSwitch.setChecked(true);
      }

      // The trouble guide is only offered on vendors with aggressive background restrictions.
      String deviceManufacturer = Build.MANUFACTURER;
      // The row and its divider are both hidden first and shown together only on a match.
      // equalsIgnoreCase means values such as "XIAOMI" or "vivo" also match.
      this.troubleGuideLayout.setVisibility(View.GONE);
      this.troubleGuideDivider.setVisibility(View.GONE);
      if (deviceManufacturer.equalsIgnoreCase("Xiaomi") || deviceManufacturer.equalsIgnoreCase("Gionee") || deviceManufacturer.equalsIgnoreCase("Vivo") || deviceManufacturer.equalsIgnoreCase("oppo")) {
         this.troubleGuideLayout.setVisibility(View.VISIBLE);
         this.troubleGuideDivider.setVisibility(View.VISIBLE);
      }

      WindowInsetsHelper.applyInsets(this);
   }
}
