// Stands for ExoPlayer's StreamVolumeManager receiver under a renamed name.
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives volume changes. */
public final class AdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
