// Stand-in for the consent SDK's form screen (not served): its state and host activity.
package consent;

import android.app.Activity;

/** A consent form shown over an activity; state 2 means dismissed. */
public final class ConsentScreen {
    public int state;
    public Activity activity;
}
