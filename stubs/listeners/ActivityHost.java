// Stands for AndroidX AppCompatActivity under its renamed name: the base class of the app's activities.
package listeners;

import androidx.appcompat.app.AppCompatActivity;

import fragments.FragmentHost;

/** The activities' base class: an AppCompatActivity; its action bar comes wrapped as a SupportBar. */
public class ActivityHost extends AppCompatActivity {

    public final SupportBar w() {
        return SupportBar.of(getSupportActionBar());
    }

    public final SupportBar getActionBarCompat() {
        return w();
    }

    public final SupportBar actionBar() {
        return w();
    }

    public final SupportBar getSupportBar() {
        return w();
    }

    public final SupportBar getHostActionBar() {
        return w();
    }

    public final SupportBar getTitleBar() {
        return w();
    }

    public final FragmentHost getFragmentHost() {
        return new FragmentHost(getSupportFragmentManager());
    }
}
