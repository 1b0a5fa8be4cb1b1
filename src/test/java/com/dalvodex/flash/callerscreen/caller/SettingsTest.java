/*
 * Robolectric tests drive the settings, sound, appearance, quick-reply, language, intro,
 * default-dialer and inquiry screens through real view clicks. Each test checks the outcome
 * through started intents, SharedPreferences values or the latest dialog. Each activity is built
 * with setup(), so it has gone through create, start and resume before any click. Where work is
 * posted to the main looper, such as list layout or a dialog button's effects, the test idles the
 * looper before asserting. The inquiry test reaches its form through ThemesTest helpers, which
 * open the themes screen and follow each started screen in turn.
 */
package com.dalvodex.flash.callerscreen.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.AppearanceSettingsActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallPermissionRequestActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.InquiryActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.IntroScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LanguageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PhoneMessageShortenerAdapter;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SoundNotificationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.VideoCategoriesScreen;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.block.IntroThreeFragment;

/** Settings hub, appearance, quick replies, language, onboarding, default-app roles and the inquiry form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application context that the assertions use to read preferences the screens have written.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens the preference file named by the app_name string resource, in private mode (0); it
     * holds the language and the policy flag.
     */
    private SharedPreferences appPrefs() {
        return context.getSharedPreferences(context.getString(R.string.app_name), 0);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingScreenFragment settings = Robolectric.buildActivity(SettingScreenFragment.class).setup().get();
        settings.languageLayout.performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so each assertion matches
        // the click directly before it, in order.
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.darkThemeLayout.performClick();
        assertEquals(AppearanceSettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.buttonThemeLayout.performClick();
        assertEquals(ButtonThemeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundRowsOpenTheRingtonePicker() {
        // Granted before the activity is built, so the permission is already held when the sound
        // rows are clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        SoundNotificationActivity sound = Robolectric.buildActivity(SoundNotificationActivity.class).setup().get();
        sound.messageSoundLayout.performClick();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, shadowOf(sound).getNextStartedActivity().getAction());
        sound.ringtoneLayout.performClick();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, shadowOf(sound).getNextStartedActivity().getAction());

        // The missed-call switch keeps its own setting and leaves message alerts on.
        sound.missedCallSwitch.performClick();
        // A second instance reads its switch states back from storage, so these assertions check
        // what was saved and not the first screen's in-memory state.
        SoundNotificationActivity reopened = Robolectric.buildActivity(SoundNotificationActivity.class).setup().get();
        assertFalse(reopened.missedCallSwitch.isChecked());
        assertTrue(reopened.messageAlertSwitch.isChecked());
    }

    @Test
    public void darkAppearanceIsSavedAs102() {
        AppearanceSettingsActivity activity = Robolectric.buildActivity(AppearanceSettingsActivity.class).setup().get();
        activity.darkModeLabel.performClick();
        activity.saveTextLayout.performClick();
        // The value is read from a separate preference file; the default of 0 would show that
        // nothing was written.
        assertEquals(102, context.getSharedPreferences("app.VideoStatusPref", 0).getInt("systemTheme", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and outlives this test, so it is reset to keep later
        // tests from starting in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void removingAQuickReplyRemovesThatRowAndABlankOneIsNotAdded() {
        SharedPreferences replies = context.getSharedPreferences("preferencename", 0);
        // Quick replies are stored as a count key plus one indexed key per row; commit writes them
        // at once, before the screen loads them.
        replies.edit().putInt("Hello_size", 2).putString("Hello_0", "Call you later").putString("Hello_1", "In a meeting").commit();
        PhoneMessageShortenerAdapter screen = Robolectric.buildActivity(PhoneMessageShortenerAdapter.class).setup().get();
        // Without idling, the RecyclerView has no laid-out rows and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes row 1 ("In a meeting"), so one row should remain, with row 0 unchanged.
        screen.messageList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlRemoveText).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirm button finish before the stored count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.getInt("Hello_size", -1));
        assertEquals("Call you later", replies.getString("Hello_0", null));

        screen.findViewById(R.id.rSaveText).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Taps add with the text box left empty; the count staying at 1 shows that a blank reply
        // is not stored.
        add.findViewById(R.id.txtAddText).performClick();
        assertEquals(1, replies.getInt("Hello_size", -1));
    }

    @Test
    public void savingALanguageStoresItAndOpensHome() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        activity.germanRow.performClick();
        activity.saveButton.performClick();
        // Choosing the German row must store the code "de" before Home is opened.
        assertEquals("de", appPrefs().getString("app_language", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lastIntroPageAcceptsThePolicyAndAsksForDefaultApps() {
        IntroScreenActivity intro = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        assertEquals(3, intro.viewPager.getAdapter().getItemCount());
        // Page index 2 is the last of the three; passing false skips the scroll animation, and the
        // idle that follows attaches the page's fragment.
        intro.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        IntroThreeFragment last = null;
        // The page fragment is found by type among all attached fragments; if several match, the
        // last one is kept.
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntroThreeFragment) {
                last = (IntroThreeFragment) fragment;
            }
        }
        assertNotNull(last);
        last.getView().findViewById(R.id.ivBtnNextIntro3).performClick();
        assertTrue(appPrefs().getBoolean("checked_policy", false));
        assertEquals(CallPermissionRequestActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultDialerAsksForTheMissingPermissions() {
        TelecomManager telecom = context.getSystemService(TelecomManager.class);
        // Making this package the default dialer before the screen is created leads it to request
        // permissions; the test expects request code 1 with READ_CONTACTS in the list.
        shadowOf(telecom).setDefaultDialerPackage(context.getPackageName());
        CallPermissionRequestActivity activity = Robolectric.buildActivity(CallPermissionRequestActivity.class).setup().get();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_CONTACTS"));
    }

    @Test
    public void inquiryFromAThemePreviewFlagsEmptyAndBadFieldsAndMailsAValidOne() {
        // The path to the form runs through the themes screen, the first category, its first video
        // and that video's preview.
        WallpaperActivity themes = ThemesTest.openThemes();
        themes.videoCategoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoCategoriesScreen category = ThemesTest.next(themes, VideoCategoriesScreen.class);
        category.trendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_vid).performClick();
        PreviewConfigurationActivity preview = ThemesTest.next(category, PreviewConfigurationActivity.class);
        preview.mailReportLayout.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is invoked directly with the report item, since a shown popup menu cannot
        // be tapped here.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_report_issue));
        InquiryActivity form = ThemesTest.next(preview, InquiryActivity.class);

        // All fields are empty at this point, so the name field is the one expected to carry an
        // error.
        form.sendButton.performClick();
        assertNotNull(form.nameField.getError());
        form.nameField.setText("ann lee");
        form.emailField.setText("not-an-address");
        form.messageField.setText("The flash does not blink");
        // The name error is cleared by hand, so a null result after the next send shows the valid
        // name raised no new error.
        form.nameField.setError(null);
        form.sendButton.performClick();
        assertNull(form.nameField.getError());
        assertNotNull(form.emailField.getError());
        // While the email is malformed, sending starts no activity.
        assertNull(shadowOf(form).getNextStartedActivity());

        form.emailField.setText("ann@example.com");
        form.sendButton.performClick();
        Intent mail = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient is the scheme-specific part of the SENDTO data URI.
        assertEquals("support@dialer-studio.example", mail.getData().getSchemeSpecificPart());
        assertEquals("IOSDefault.mp4", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is expected to be the name capitalized word by word ("ann lee" becomes "Ann
        // Lee"), then the email, a blank line and the message; the subject is the previewed
        // video's file name, not typed text.
        assertEquals("Ann Lee\nann@example.com\n\nThe flash does not blink", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After a valid send, the form closes itself.
        assertTrue(form.isFinishing());
    }
}
