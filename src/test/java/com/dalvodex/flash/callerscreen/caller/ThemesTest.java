/*
 * Drives the caller-screen theme screens under Robolectric and checks what they store in the
 * app.VideoStatusPref and VideoSave preferences or hand on in intents. Some tests build one screen
 * with a prepared intent. Others walk from Home through settings and the themes screen using
 * openSettings, openThemes and next, where each screen is built from the intent the previous one
 * started. For the download tests, serve runs a local HTTP server whose base URL goes into the url
 * preference, so the preview fetches a real file; the server field lets the @After method stop it.
 * The flash test resets FlashController's static instance and adds a camera so the torch state can
 * be read.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.StartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX.ConfigurePurePlayerView;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FlashActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SingleItemPreviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.VideoCategoriesScreen;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import flash.FlashController;

/** Caller-screen themes: photo and video grids, the preview, per-contact themes, call buttons, flash alert. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * The Application context, shared by every test; prefs is the file holding the app's theme,
     * button and flash settings, mode 0 being MODE_PRIVATE.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("app.VideoStatusPref", 0);

    @Test
    public void photoThemesStoreTheBundledDefaultVideoOnFirstRun() throws Exception {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertEquals(8, activity.photoList.getAdapter().getItemCount());
        String uri = prefs.getString("videouri", null);
        // The stored URI ends in the same raw resource id that the lines below open, proving it
        // resolves to data.
        assertEquals("android.resource://" + context.getPackageName() + "/2131886080", uri);
        assertTrue(prefs.getBoolean("alvideo", false));
        try (InputStream video = context.getResources().openRawResource(2131886080)) {
            assertTrue(video.read() >= 0);
        }
    }

    @Test
    public void minePanelListsContactThemesAndOpensTheirPreview() {
        // VideoSave maps a contact number to its theme file; one entry gives one row in the mine
        // panel.
        context.getSharedPreferences("VideoSave", 0).edit().putString("5551234", "/themes/a.jpg").commit();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.videoRecycler.getAdapter().getItemCount());
        activity.videoRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCalliItem).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleItemPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("5551234", preview.getStringExtra("ContNumber"));
        assertEquals("/themes/a.jpg", preview.getStringExtra("VideoPath"));
    }

    @Test
    public void videoCategoryListsItsFilesAndATapOpensThePreview() {
        prefs.edit().putString("list", "{\"Funny\":[\"b.jpg\",\"a.jpg\"]}").putString("url", "file:///themes").commit();
        Intent intent = new Intent(context, VideoCategoriesScreen.class).putExtra("categoryName", "Funny");
        VideoCategoriesScreen screen = Robolectric.buildActivity(VideoCategoriesScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.trendList.getAdapter().getItemCount());
        screen.trendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_vid).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewConfigurationActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///themes/Funny/a.mp4", preview.getStringExtra("path"));
        assertEquals(".mp4", preview.getStringExtra("ext"));
        assertEquals("checkNum", preview.getStringExtra("ContactNumber"));
    }

    @Test
    public void settingAThemeForAllContactsStoresIt() {
        // Permissions are granted so the all-contacts choice goes ahead without asking.
        shadowOf((android.app.Application) context).grantPermissions(calls.CallUtils.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(context, PreviewConfigurationActivity.class).putExtra("title", "IOSDefault")
                .putExtra("path", "file:///themes/Abstract/IOSDefault.mp4").putExtra("thumb", "IOSDefault.jpg").putExtra("ext", ".mp4").putExtra("ContactNumber", "checkNum");
        PreviewConfigurationActivity preview = Robolectric.buildActivity(PreviewConfigurationActivity.class, intent).setup().get();
        preview.setForAllButton.performClick();
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.llAllContacts).performClick();
        // For the IOSDefault title the bundled video's URI is stored instead of the given path,
        // while the given thumbnail is kept.
        String bundled = "android.resource://" + context.getPackageName() + "/2131886080";
        assertEquals(bundled, prefs.getString("videouri", null));
        assertEquals("IOSDefault.jpg", prefs.getString("videoThumb", null));
        assertTrue(prefs.getBoolean("doneClick", false));
        assertFalse(prefs.getBoolean("boolTheme", true));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void removingAContactThemeDeletesItsKey() {
        context.getSharedPreferences("VideoSave", 0).edit().putString("5551234", "/themes/a.jpg").commit();
        Intent intent = new Intent(context, SingleItemPreviewActivity.class)
                .putExtra("VideoPath", "/themes/a.jpg").putExtra("ContNumber", "5551234").putExtra("ContName", "Ann");
        SingleItemPreviewActivity activity = Robolectric.buildActivity(SingleItemPreviewActivity.class, intent).setup().get();
        activity.removeThemeButton.performClick();
        assertFalse(context.getSharedPreferences("VideoSave", 0).contains("5551234"));
    }

    @Test
    public void callButtonScreenPreselectsTheFirstStyle() {
        // Building the screen alone stores the first button style and its settings.
        Robolectric.buildActivity(ButtonThemeActivity.class).setup().get();
        assertEquals("file:///android_asset/btnthumb/0.jpg", prefs.getString("SelectedCall", null));
        assertEquals("default", prefs.getString("CallGreen", null));
        assertTrue(prefs.getBoolean("CheckGIF", false));
        assertEquals(1, prefs.getInt("slidetoactButton", 0));
    }

    @Test
    public void videoSurfaceShowsThePlayerForMp4AndTheStillOtherwise() {
        WallpaperActivity host = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Null attributes are enough here; the file extension decides the surface: an .mp4 source
        // shows the player and hides the still, while a .jpg shows the still.
        ConfigurePurePlayerView view = new ConfigurePurePlayerView(host, null);
        view.setVideoSource("/themes/a.mp4", false);
        assertEquals(View.VISIBLE, view.playerView.getVisibility());
        assertEquals(View.GONE, view.maskView.getVisibility());
        // initializePlayer creates the player and releasePlayer drops it back to null.
        view.initializePlayer();
        assertNotNull(view.player);
        view.releasePlayer();
        assertNull(view.player);
        view.setVideoSource("/themes/a.jpg", false);
        assertEquals(View.VISIBLE, view.maskView.getVisibility());
    }

    /** Home, as a user who accepted the policy earlier sees it, then its settings icon. */
    static SettingScreenFragment openSettings() {
        // Accepting the policy first keeps the splash route out of the way, so Home opens on its
        // own and its settings icon starts the settings screen.
        StartTest.acceptPolicy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.settingIcon.performClick();
        return next(home, SettingScreenFragment.class);
    }

    /** The settings row of the caller-screen themes, tapped. */
    static WallpaperActivity openThemes() {
        SettingScreenFragment settings = openSettings();
        settings.wallpaperLayout.performClick();
        WallpaperActivity themes = next(settings, WallpaperActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return themes;
    }

    /** The screen that {@code from} started last, of the given type, brought up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes and removes the oldest intent from that queue, so calls on the same screen return
        // its started screens in order. Building with the intent passes its extras on, and idling
        // lets posted work settle before the screen is used.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private com.sun.net.httpserver.HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the body at the path from this machine; answers the base URL. */
    private String serve(String path, byte[] body) throws java.io.IOException {
        // Port 0 lets the system pick a free port, which is read back for the base URL. The
        // handler answers every request under the path with 200, the body length and the body,
        // then closes the exchange.
        server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The themes' Funny category and its video, served from this machine, downloaded into the preview. */
    private PreviewConfigurationActivity previewServedVideo() throws Exception {
        byte[] video = "dance theme video".getBytes("UTF-8");
        // The base URL is stored before the themes screen opens, so category URLs built from it
        // point at the local server.
        prefs.edit().putString("url", serve("/Funny/Dance.mp4", video)).commit();
        shadowOf((android.app.Application) context).grantPermissions(calls.CallUtils.REQUIRED_PERMISSIONS);
        WallpaperActivity themes = openThemes();
        // Position 1 of the category list is the Funny category in this setup, and its first item
        // is Dance.
        themes.videoCategoryList.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoCategoriesScreen funny = next(themes, VideoCategoriesScreen.class);
        funny.trendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_vid).performClick();
        PreviewConfigurationActivity preview = next(funny, PreviewConfigurationActivity.class);
        java.io.File saved = new java.io.File(preview.storageDir, "Dance.mp4");
        // The download runs off the main thread; imagePath is set to the saved file once it is
        // complete.
        await(() -> saved.getAbsolutePath().equals(preview.imagePath));
        assertEquals(100, preview.downloadPercent);
        assertEquals(new String(video, "UTF-8"), new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
        return preview;
    }

    @Test
    public void eachPhotoTappedIsTheOneThePreviewDownloadsAndApplies() {
        WallpaperActivity themes = openThemes();
        for (int i = 1; i < themes.streamUriImg.size(); i++) {
            themes.photoList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cvImageView).performClick();
            Intent preview = shadowOf(themes).getNextStartedActivity();
            assertEquals(themes.streamUriImg.get(i), preview.getStringExtra("thumb"));
            assertEquals(themes.streamUriImg.get(i), preview.getStringExtra("path"));
        }
    }

    @Test
    public void aVideoFromACategoryIsAppliedForAllContacts() throws Exception {
        PreviewConfigurationActivity preview = previewServedVideo();
        preview.setForAllButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llAllContacts).performClick();
        assertEquals(preview.imagePath, prefs.getString("videouri", null));
        // The thumbnail URL is derived from the base: category, then the thum folder, then the
        // video name with .jpg, giving /Funny/thum/Dance.jpg.
        assertEquals("http://localhost:" + server.getAddress().getPort() + "/Funny/thum/Dance.jpg", prefs.getString("videoThumb", null));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aVideoChosenForOneContactIsSavedForThatContactOnly() throws Exception {
        // Runs the contacts tests' setup before the preview; the picker below needs a contact at
        // position 0.
        new ContactsAndBlockingTest().setUp();
        PreviewConfigurationActivity preview = previewServedVideo();
        preview.setForAllButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llAnIndividual).performClick();
        ContactsOverviewActivity picker = next(preview, ContactsOverviewActivity.class);
        await(() -> picker.contactAdapter != null);
        picker.contactList.performItemClick(picker.contactAdapter.getView(0, null, picker.contactList), 0, 0);
        picker.doneLayout.performClick();
        // The picker's result is handed to the preview by hand, matched by the picker's start
        // intent. VideoSave must then hold exactly one entry: the chosen number mapped to the
        // downloaded file.
        shadowOf(preview).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(java.util.Collections.singletonMap(picker.contactNumber, preview.imagePath), context.getSharedPreferences("VideoSave", 0).getAll());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void flashAlertSwitchedOffTurnsTheTorchOffAndItsBlinkEndsOff() {
        // The controller is static, so one left by an earlier test is cleared; camera "0" gives
        // the flash a torch to switch.
        FlashController.instance = null;
        CameraManager cameras = context.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        activity.flashLayout.performClick();
        assertTrue(prefs.getBoolean("flash", false));
        assertTrue(activity.flashSwitch.isChecked());
        assertNotNull(FlashController.instance);
        shadowOf(Looper.getMainLooper()).idle();
        // The 400 ms of looper time let the blink switch the torch on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Switching the alert off turns the torch off at once.
        activity.flashLayout.performClick();
        assertFalse(prefs.getBoolean("flash", true));
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        activity.flashLayout.performClick();
        // Switched on again and left for ten seconds of looper time, the blinking must finish with
        // the torch off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
