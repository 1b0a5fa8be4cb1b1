// Stands for AndroidX's ActionBar under the renamed members the activities call.
package listeners;

import androidx.appcompat.app.ActionBar;

/** The activity's action bar, handing on to the AppCompat ActionBar. */
public final class SupportBar {
    public final ActionBar bar;

    private SupportBar(ActionBar bar) {
        this.bar = bar;
    }

    public static SupportBar of(ActionBar bar) {
        return bar == null ? null : new SupportBar(bar);
    }

    public void hide() {
        bar.hide();
    }

    public void d1() {
        bar.hide();
    }

    public void setupActionBar() {
        bar.hide();
    }

    public void enableHomeUp() {
        bar.setDisplayHomeAsUpEnabled(true);
    }
}
