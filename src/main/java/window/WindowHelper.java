/*
 * Static window helpers: apply hides the navigation bar and lets a swipe bring it back, and
 * configure and the screen setup classes call it. The others set a platform controller's
 * behaviour, make the navigation bar transparent, or delete through a content resolver.
 */
package window;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Color;
import android.net.Uri;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Window helpers of the app's screens: the navigation bar hidden until swiped in, a transparent
 * navigation bar, and deleting a contact by its lookup URI.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void apply(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        // With this behaviour a swipe shows the bar briefly, and it then hides again by itself.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void configure(Activity activity) {
        apply(activity);
    }

    public static void configureInsets(WindowInsetsController controller) {
        // Only the behaviour is set here; this alone hides no bar.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void applyTransparentNavigation(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static int deleteByLookup(ContentResolver resolver, Uri contactUri) {
        // Returns the number of rows deleted; with a null selection, the URI alone chooses them.
        return resolver.delete(contactUri, null, null);
    }
}
