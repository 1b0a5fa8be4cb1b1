// Stands for AndroidX AppCompatActivity under its renamed name: the base class of the app's activities.
package listeners;

import androidx.appcompat.app.AppCompatActivity;

/** The activities' base class: an AppCompatActivity. */
public class ActivityHost extends AppCompatActivity {
}
