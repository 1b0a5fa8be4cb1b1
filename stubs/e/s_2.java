// Stands for AndroidX Activity's EdgeToEdge under its obfuscated name.
package e;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets the activity draw behind the system bars. */
public final class s_2 {
    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
