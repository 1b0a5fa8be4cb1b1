/*
 * Turns a click on a settings row into one action on the settings screen object it was built with.
 * Most actions start an activity with hostFragment as the Context, either by explicit class or by
 * a system settings action string. Others call methods on the screen object, or flip one of its
 * switches. One action opens a permission dialog chosen by device manufacturer, and its rows get
 * SettingsShortcutClickListener instances. Another flips the stored "flash" flag and starts
 * FlashController when turning it on.
 */
package app.block;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.ProfileActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.AppearanceSettingsActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallOutcomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FlashActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LanguageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PhoneMessageShortenerAdapter;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SoundNotificationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

import app.core.SettingsShortcutClickListener;

import common.EventLogger;

import dialogs.DialogBuilder;
import dialogs.PermissionDialog;

import flash.FlashController;

/**
 * Each settings row gets its own instance, and actionId picks the action in onClick. Ids 0 to 16,
 * 18 and 19 are handled, and any other id falls back to the same screen as 0.
 */
public final class SettingsClickListener implements View.OnClickListener  {
    /**
     * Fixed at construction, so one listener always performs the same action on every click.
     */
    public final int actionId;
    /**
     * Supplies hostFragment, manufacturer, preferenceHelper and the dnd and flash switches used by
     * the branches below; it is also used directly as a Context in some Intents.
     */
    public final SettingScreenFragment fragment;

    public SettingsClickListener(SettingScreenFragment  frag,  int actionId) {
        this.actionId = actionId;
        this.fragment = frag;
    }

    @Override
    public final void onClick(final View view) {
        // Declared outside the switch because the Xiaomi and Vivo branches of case 3 both reuse
        // tvAllowAutoStart.
        String brand;
        TextView tvAllowAutoStart;
        switch(this.actionId) {
            case 0 ->
                    fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, CallOutcomeActivity.class));
            case 1 ->
                    fragment.onBackPressed();
            case 2 ->
                    fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, AppearanceSettingsActivity.class));
            // Needs a non-null manufacturer, since equalsIgnoreCase is called on it. The match
            // ignores case, so "XIAOMI" and "xiaomi" both open the Xiaomi dialog. A brand matching
            // none of the four shows nothing.
            case 3 -> {
                // Manufacturer-specific permission / autostart dialogs
                if(  ( brand=fragment.manufacturer ).equalsIgnoreCase("Xiaomi")) {
                    // Each brand branch builds a dialog the same way, cancelable by back and by
                    // touching outside, and differs only in layout and wired rows.
                    DialogBuilder builder = new DialogBuilder(fragment.hostFragment);
                    builder.setLayout(R.layout.icall_xaomi_device_permission_dialog);
                    builder.cancelable = true;
                    builder.canceledOnTouchOutside = true;
                    PermissionDialog dialog = new PermissionDialog(builder);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    dialog.show();
                    TextView tvShowOnLockScreen = (TextView) dialog.findView(R.id.txt_showOnLockScreen);
                    // Xiaomi's three rows pass ids 3, 4 and 5 with the same dialog. Gionee, Vivo
                    // and Oppo use 0, 2 and 1, so each brand's rows get their own distinct ids.
                    tvShowOnLockScreen.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment, dialog, 3) );
                    tvAllowAutoStart = (TextView) dialog.findView(R.id.txtAutoStartPermission);
                    tvAllowAutoStart.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment, dialog, 4) );
                    TextView tvShowOnTopPopups = (TextView) dialog.findView(R.id.txtDisplayPopupWindowPermission);
                    tvShowOnTopPopups.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment, dialog, 5) );
                }
                else if(  brand.equalsIgnoreCase("Gionee")) {
                    DialogBuilder builder = new DialogBuilder(fragment.hostFragment);
                    builder.setLayout(R.layout.icall_gionee_device_autostart_dialog);
                    builder.cancelable = true;
                    builder.canceledOnTouchOutside = true;
                    PermissionDialog dialog = new PermissionDialog(builder);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    dialog.show();
                    TextView tvGrantNow = (TextView) dialog.findView(R.id.txtGrantPermNow);
                    tvGrantNow.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment,  dialog, 0));
                }
                else if(  brand.equalsIgnoreCase("Vivo")) {
                    DialogBuilder builder = new DialogBuilder(fragment.hostFragment);
                    builder.setLayout(R.layout.icall_vivo_device_autostart_dialog);
                    builder.cancelable = true;
                    builder.canceledOnTouchOutside = true;
                    PermissionDialog dialog = new PermissionDialog(builder);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    dialog.show();
                    tvAllowAutoStart = (TextView) dialog.findView(R.id.txtAutoStartPermission);
                    // The two strings are joined with a space and passed through Html.fromHtml, so
                    // any markup in them is rendered as styled spans rather than shown as text.
                    tvAllowAutoStart.setText(Html.fromHtml(fragment.hostFragment.getString(R.string.allow_auto_start_vivo) + " " + fragment.hostFragment.getString(R.string.auto_start_vivo)),  TextView.BufferType.SPANNABLE);
                    tvAllowAutoStart.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment, dialog, 2));
                }
                else if(  brand.equalsIgnoreCase("oppo")) {
                    DialogBuilder builder = new DialogBuilder(fragment.hostFragment);
                    builder.setLayout(R.layout.icall_oppo_device_autostart_dialog);
                    builder.cancelable = true;
                    builder.canceledOnTouchOutside = true;
                    PermissionDialog dialog = new PermissionDialog(builder);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    dialog.show();
                    // Same view id as the Gionee dialog, but it passes id 1 instead of 0, so the
                    // shortcut listener can tell the two brands apart.
                    TextView tvGrantNowOppo = (TextView) dialog.findView(R.id.txtGrantPermNow);
                    tvGrantNowOppo.setOnClickListener(new SettingsShortcutClickListener(fragment.hostFragment, dialog, 1));
                }
            }

            // Cases 4 to 6 hand the clicked view to methods on the screen object and do nothing
            // else here.
            case 4 ->  fragment.launchAppRating(view);
            case 5 ->  fragment.launchAppShare(view);
            case 6 ->  fragment.launchPrivacyPolicy(view);
            // An implicit system settings action, so the target is whatever handles it on the
            // device.
            case 7 ->  fragment.hostFragment.startActivity(new Intent("android.settings.SOUND_SETTINGS"));
            case 8 ->  fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, PhoneMessageShortenerAdapter.class));
            case 9 -> {
                try {
                    fragment.hostFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.hostFragment.getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    // Reached when no app handles the market: URI. The fallback prefixes the
                    // package name with the menu_share_link string, and this second startActivity
                    // is not itself guarded.
                    fragment.hostFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.hostFragment.getResources().getString(R.string.menu_share_link) + fragment.hostFragment.getPackageName())));
                }
            }
            case 10 ->  fragment.launchPhoneAccountSettings(view);
            // Cases 11, 13 and 14 use the screen object itself as the Context and caller, while
            // the other activity launches go through hostFragment.
            case 11 ->  fragment.startActivity(new Intent(fragment, SoundNotificationActivity.class));
            case 12 -> {
                // Only inverts the switch's checked state. Unlike case 16, this branch writes no
                // preference itself.
                fragment.dndSwitch.setChecked(!fragment.dndSwitch.isChecked());
            }

            case 13 ->  fragment.startActivity(new Intent(fragment, LanguageActivity.class));
            case 14 ->  fragment.startActivity(new Intent(fragment, ProfileActivity.class));
            case 15 ->  fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, FlashActivity.class));
            // Cases are not in numeric order, and id 17 has no branch, so it falls to default.
            case 18 ->  fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, WallpaperActivity.class));
            case 19 ->  fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, ButtonThemeActivity.class));
            case 16 ->  {
                // Toggle the flash-on-call setting
                if(  fragment.preferenceHelper.getBoolean2("flash", false)) {
                    // The off branch touches only the preference, the switch and the log.
                    // FlashController is not called here.
                    fragment.preferenceHelper.putBoolean2("flash",  Boolean.FALSE);
                    fragment.flashSwitch.setChecked(false);
                    EventLogger.getInstance().log("led_flash", false);
                } else {
                    fragment.preferenceHelper.putBoolean2("flash",  Boolean.TRUE);
                    fragment.flashSwitch.setChecked(true);
                    EventLogger.getInstance().log("led_flash", true);
                    // The shared FlashController is created lazily on the first enable, with
                    // hostFragment as its context, and is reused afterwards.
                    if (FlashController.instance == null) {
                        FlashController.instance = new FlashController(fragment.hostFragment);
                    }
                    // start() is called on every enable, whether the controller was just created
                    // or already existed.
                    FlashController.instance.start();
                }
            }

            default ->  fragment.hostFragment.startActivity(new Intent(fragment.hostFragment, CallOutcomeActivity.class));
        }
    }
}
