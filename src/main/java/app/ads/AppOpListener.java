package app.ads;

import android.app.AppOpsManager;

public final class AppOpListener implements AppOpsManager.OnOpActiveChangedListener {
    public final OpUsage stats;

    public AppOpListener(OpUsage stats) {
        this.stats = stats;
    }

    /**
     * Uses wall-clock time. On activation only activeSince and the flag change. On deactivation
     * the duration is set only when activeSince is positive and not later than now; otherwise the
     * earlier activeDuration is kept.
     */
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        OpUsage usage = this.stats;
        long currentTimeMillis = System.currentTimeMillis();
        if (active) {
            usage.activeSince = currentTimeMillis;
            this.stats.active = true;
            return;
        }
        if (usage.activeSince > 0 && currentTimeMillis >= usage.activeSince) {
            usage.activeDuration = currentTimeMillis - usage.activeSince;
        }
        this.stats.active = false;
    }
}
