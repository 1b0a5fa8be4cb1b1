/*
 * Forwards WAP push deliveries by copying all of their extras onto an explicit intent for
 * MmsDownloadService and starting that service. Broadcasts with any other action are ignored.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MmsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a broadcast with a null action simply does not
        // match.
        if ("android.provider.Telephony.WAP_PUSH_DELIVER".equals(intent.getAction())) {
            Log.d("MmsReceiver", "MMS received!");
            // Pass the push extras on to the MMS download service
            Intent mmsIntent = new Intent(context, MmsDownloadService.class);
            mmsIntent.putExtras(intent.getExtras());
            context.startService(mmsIntent);
        }
    }
}
