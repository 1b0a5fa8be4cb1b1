package com.dalvodex.flash.callerscreen.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;

import java.util.Collections;

import com.dalvodex.flash.callerscreen.caller.phonedialer.SimpleCallScreeningService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.utils.IncomingCallBlocker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowLog;

/** Contacts and call blocking: the screens and services as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndBlockingTest {

    private static CallScreeningService.CallResponse screen(SimpleCallScreeningService service, String number) {
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number)).build());
        return shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
    }

    @Test
    public void screeningLetsOnlyTheListedNumberRing() {
        SimpleCallScreeningService service = Robolectric.setupService(SimpleCallScreeningService.class);

        CallScreeningService.CallResponse listed = screen(service, "+1234567890");
        assertFalse(listed.getDisallowCall());
        assertFalse(listed.getRejectCall());

        CallScreeningService.CallResponse other = screen(service, "+15550100");
        assertTrue(other.getDisallowCall());
        assertTrue(other.getRejectCall());
    }

    private static void ring(Application app, String number) {
        new IncomingCallBlocker().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    @Test
    public void legacyBlockerEndsCallsFromABlockedCountryCode() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored as the block settings store it.
        app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit()
                .putStringSet("blocked_country_code", Collections.singleton("+44")).commit();

        ring(app, "+15550100");
        assertEquals(0, ShadowLog.getLogsForTag("CallBlocker").size());
        // The hidden ITelephony is absent here, so the attempt to end the call is logged.
        ring(app, "+447700900123");
        assertEquals(1, ShadowLog.getLogsForTag("CallBlocker").size());
    }
}
