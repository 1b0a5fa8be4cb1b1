// Stands for AndroidX Activity's EdgeToEdge under a renamed name.
package display;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets the activity draw behind the system bars. */
public final class EdgeToEdgeHelper {
    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
