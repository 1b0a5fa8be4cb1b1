// Stands for AndroidX Activity's EdgeToEdge under another name.
package setup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets the activity draw behind the system bars. */
public final class AppInstaller {
    private AppInstaller() {
    }

    public static void install(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
