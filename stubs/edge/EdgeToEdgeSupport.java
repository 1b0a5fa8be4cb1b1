// Stands for AndroidX Activity's EdgeToEdge under a renamed name.
package edge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets the activity draw behind the system bars. */
public final class EdgeToEdgeSupport {
    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
