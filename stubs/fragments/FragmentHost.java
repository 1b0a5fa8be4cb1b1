// Stands for AndroidX FragmentManager under its renamed name.
package fragments;

import androidx.fragment.app.FragmentManager;

/** An activity's fragment manager. */
public final class FragmentHost {
    public final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }
}
