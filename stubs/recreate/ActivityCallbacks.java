// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package recreate;

/** Placeholder with only the members its callers use. */
public class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {
    }

    public void onActivityStarted(android.app.Activity a) {
    }

    public void onActivityResumed(android.app.Activity a) {
    }

    public void onActivityPaused(android.app.Activity a) {
    }

    public void onActivityStopped(android.app.Activity a) {
    }

    public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {
    }

    public void onActivityDestroyed(android.app.Activity a) {
    }

    public Object currentActivity;
}
