/*
 * Launches the app under Robolectric as a device would and reports what its first real screen
 * shows. The test grants call-log and contact reads, marks the policy accepted, points the
 * call-log authority at StartTest's in-memory provider and fills it from the calls property. It
 * then builds the launcher activity and follows the intent that activity started. After the main
 * looper has run for a second, printTexts walks the decor view, and the same view is drawn into a
 * PNG named after the shown activity.
 */
package com.dalvodex.flash.callerscreen.caller;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LaunchScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app as its host does (the Application from the manifest, the
 * launcher activity, then the activity it starts), prints the texts on screen and saves a PNG under
 * target/screenshots/. Calls for the call log come from -Dcalls=name:number:type:minutesAgo,...
 * (type 1 incoming, 2 outgoing, 3 missed); the privacy policy counts as accepted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        StartTest.acceptPolicy();
        // Must come before the calls are added: addCall inserts through the resolver, which
        // reaches CallLogRows only once this authority is registered.
        org.robolectric.Robolectric.setupContentProvider(StartTest.CallLogRows.class, CallLog.AUTHORITY);
        long now = System.currentTimeMillis();
        System.out.println("Calls: " + System.getProperty("calls", ""));
        // An unset property splits into one empty entry, which the length check skips. Example:
        // "Ann:555:3:10" adds a missed call from 555 named Ann, dated 600000 ms before now and
        // lasting 60; number comes before name in addCall, hence f[1] first.
        for (String call : System.getProperty("calls", "").split(",")) {
            String[] f = call.split(":");
            // An entry with fewer than four fields is skipped; a non-numeric type or minutes
            // throws and fails the run.
            if (f.length < 4) {
                continue;
            }
            StartTest.addCall(f[1], f[0], Integer.parseInt(f[2]), now - Long.parseLong(f[3]) * 60000L, 60);
        }

        Activity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building with the started intent keeps its extras; if the splash started nothing, next
        // is null and this line throws.
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Fifty rounds of 20 ms move the looper clock one second in all, while the real sleeps
        // give background loads time to post their results.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View root = shown.getWindow().getDecorView();

        System.out.println("Screen: " + shown.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which follows the qualifiers in
        // @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, shown.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static void printTexts(View view) {
        // A view that isn't VISIBLE cuts off its whole subtree, so nothing under an INVISIBLE or
        // GONE parent is printed, and texts come out depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
