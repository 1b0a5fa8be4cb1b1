package com.dalvodex.flash.callerscreen.caller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.dalvodex.flash.callerscreen.caller.Sms.Utils.MmsDownloadService;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.MmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The default-SMS plumbing: a WAP push delivered as the system delivers it. */
@RunWith(RobolectricTestRunner.class)
public class SmsPlumbingTest {

    @Test
    public void wapPushIsHandedToTheDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("android.provider.Telephony.WAP_PUSH_DELIVER")
                .setType("application/vnd.wap.mms-message")
                .putExtra("data", new byte[]{1, 2, 3});
        new MmsReceiver().onReceive(app, push);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MmsDownloadService.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new byte[]{1, 2, 3}, started.getByteArrayExtra("data"));
    }

    @Test
    public void otherActionsStartNothing() {
        Application app = RuntimeEnvironment.getApplication();
        new MmsReceiver().onReceive(app, new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
