/*
 * Service started with the extras of a WAP push. Each intent is handled on the IntentService
 * worker thread, and the start of an MMS download is logged.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class MmsDownloadService extends IntentService {

    public MmsDownloadService() {
        super("MmsDownloadService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        Log.d("MmsDownloadService", "MMS download started");
        intent.getByteArrayExtra("data");
    }
}
