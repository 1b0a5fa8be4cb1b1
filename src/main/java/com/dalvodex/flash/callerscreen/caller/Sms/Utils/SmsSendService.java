/*
 * Sends a text on the IntentService worker thread. The recipient comes from the scheme-specific
 * part of the data URI (smsto:12345 gives "12345"), and the body comes from EXTRA_TEXT.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.conversation.ui.SendOrDeleteClickListener;

public class SmsSendService extends IntentService {

    public SmsSendService() {
        super("SmsSendService");
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        SendOrDeleteClickListener.send(this, intent.getData().getSchemeSpecificPart(), intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
