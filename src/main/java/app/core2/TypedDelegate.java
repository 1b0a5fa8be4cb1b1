/*
 * Holds a single role object and acts as a callback for many unrelated interfaces, choosing its
 * behaviour from an int kind and an untyped target that each method casts to the type it needs.
 * Constructors fix the kind and usually the target; most methods then read or forward to that
 * target, and only k, apply and toString switch on kind themselves. Some callbacks write their
 * results onto the target instead of returning them: contact lists and call-log groups land on a
 * loader object, and SMS loads update an inbox fragment's views. A popup-menu pair shares one
 * Handler: g posts a delayed runnable keyed by the menu and e cancels it by the same key. Other
 * roles include a big-endian byte reader, a WebView message listener that parses JSON session
 * commands, and a builder for a per-priority scheduling configuration.
 */
package app.core2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import com.ncorti.slidetoact.SlideToActView;

import app.block.ContactsFragment;
import app.callhistory.AnimationHandler;
import app.sms.loader.SmsMessageLoader;
import app.sms.ui.InboxFragment;
import calls.CallUtils;
import app.core.ResultCallback;
import app.util.CallerInfo;
import model.CallRecord;
import app.model.CallLogGroup;
import app.model.CallerRecord;

import ff.f_2;

import h4.n_2;

import app.util.j0_2;

import j4.w_2;

import app.ads.ax0;
import app.ads.cx0;
import app.ads.es0;
import app.ads.gx0;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jh.j_2;

import k0.p_2;

import n4.a0_2;
import n4.e0_2;
import n4.f0_2;
import n4.r_2;
import n4.u_2;
import n4.v_2;
import n4.y_2;

import app.work.h_2;
import app.work.i_2;
import app.work.o_2;
import app.work.z;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.h2_2;
import app.tasks2.q_2;

import r0.g_2;

/**
 * Every interface method shares the same two fields, so calling a method that does not match the
 * role this instance was built for casts target to the wrong type and throws ClassCastException.
 * The exceptions are n and l, which read only their argument, and the empty x, f, h and
 * onLoaderReset.
 */
public class TypedDelegate implements AnimationHandler, z, h2_2, q_2, p_2, g_2, z1.c_2, WebMessageListenerBoundaryInterface, s.a_2, c5.a_2, v_2, n4.a_2, e0_2, gh.b_2, pf.a_2, ResultCallback, d6.b_2, f_2, z6.b_2, CallerInfo.Listener, LoaderManager.LoaderCallbacks<Object> {
    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * extra locking.
     */
    public static volatile TypedDelegate instance;
    /**
     * Role selector; only k, apply and toString branch on it. Values set here include 5 for a
     * ContentInfo, 6 for a content-link wrapper, 16 for a byte buffer and 29 for the l7.h_2
     * wrapper; apply uses 10 and 20, and k uses 12, 13 and 14.
     */
    public int kind;
    /**
     * Role object; each method casts it to the one type it expects, so the caller that picks the
     * kind must also supply a matching target.
     */
    public Object target;

    /**
     * Every kind except 18 starts with a fresh empty HashSet, which unmodifiableView depends on;
     * kind 18 leaves target null until the field is assigned directly.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind != 18) {
            this.target = new HashSet<>();
        }
    }

    /**
     * Caller is responsible for pairing kind with a target of the type that kind's methods cast
     * to.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the value as kind 29 through the two-argument constructor.
     */
    public TypedDelegate(l7.h_2 value) {
        this(29, value);
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show up in
     * reads; limit is called through Buffer and cast back so this compiles whether the runtime's
     * limit returns Buffer or ByteBuffer. With a 10-byte array and limit 4, reads see only indices
     * 0 to 3.
     */
    public TypedDelegate(int limit, byte[] bytes) {
        this.kind = 16;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * On API 25 and above the link is held in w0.f_2; older releases get j.c_2 built from the same
     * three values plus 5 and 0.
     */
    public TypedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        this.target = Build.VERSION.SDK_INT >= 25 ? new w0.f_2(contentUri, description, linkUri) : new j.c_2(contentUri, description, linkUri, 5, 0);
    }

    /**
     * getClass on the argument throws NullPointerException for a null info, so a null never
     * reaches target.
     */
    public TypedDelegate(ContentInfo info) {
        this.kind = 5;
        info.getClass();
        this.target = info;
    }

    /**
     * b is always cancelled. Only an INVISIBLE view is made VISIBLE and animated, so a
     * GONE or already visible view stays as it is.
     */
    public final void revealView() {
        n6.d_2 reveal = (n6.d_2) this.target;
        reveal.b.cancel();
        View view = reveal.a;
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            reveal.a();
            reveal.c.start();
        }
    }

    /**
     * This accessor and the three below serve kind 5 only: each reads directly from the wrapped
     * platform ContentInfo with no copying or caching.
     */
    @Override
    public final ContentInfo u() {
        return (ContentInfo) this.target;
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int s() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final int w() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Target is a ContactsFragment; event.b carries an index where -1 means nothing to select and
     * is ignored. searchBoxWidth holds the last index handled, so only a change scrolls and
     * vibrates: events 3, 3, 5 scroll and vibrate on the first 3 and on 5, while the repeated 3
     * does nothing new.
     */
    @Override
    public final void p(gh.a_2 event) {
        int index = event.b;
        if (index != -1) {
            ContactsFragment contactsFragment = (ContactsFragment) this.target;
            if (contactsFragment.searchBoxWidth != index) {
                // The index goes through the filter adapter's positionOf because list positions
                // need not equal the index value carried by the event.
                contactsFragment.contactsList.setSelection(contactsFragment.contactsFilterAdapter.positionOf(index));
                Vibrator vibrator = (Vibrator) contactsFragment.activity.getSystemService(Context.VIBRATOR_SERVICE);
                // API 26 and later take the vibration object built by a4.a_2.n(); older releases
                // use the plain 50 ms duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(a4.a_2.n());
                } else {
                    vibrator.vibrate(50L);
                }
            }
            // Stored even when unchanged, so the next event compares against the most recent
            // index.
            contactsFragment.searchBoxWidth = event.b;
        }
    }

    /**
     * Listener for messages posted from page JavaScript. The message and reply proxy arrive as
     * InvocationHandlers and are turned into boundary interfaces, and each port the message
     * carries is wrapped in a d3.f_2 before the payload is read.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) kh.b_2.a(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        d3.f_2[] messagePorts = new d3.f_2[ports.length];
        for (int index = 0; index < ports.length; index++) {
            messagePorts[index] = new d3.f_2(ports[index]);
        }
        w8.u_2 webMessage;
        // When t2.n_2.a.b() is true the payload is read by its type: 0 gives a string, 1 an array
        // buffer, and any other type yields null so the message is dropped. Otherwise the plain
        // getData string is used.
        if (t2.n_2.a.b()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) kh.b_2.a(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            webMessage = type != 0 ? type != 1 ? null : new w8.u_2(payload.getAsArrayBuffer(), messagePorts) : new w8.u_2(payload.getAsString(), messagePorts);
        } else {
            webMessage = new w8.u_2(webMessageBoundaryInterface.getData(), messagePorts);
        }
        // A null message, from an unrecognised payload type, ends the call with no effect.
        if (webMessage != null) {
            IsomorphicObjectBoundaryInterface replyProxyInterface = (JsReplyProxyBoundaryInterface) kh.b_2.a(JsReplyProxyBoundaryInterface.class, replyProxy);
            // Fetching or creating the reply proxy peer happens before the payload check, though
            // the peer is not used again in this method.
            t2.i_2 replyProxyPeer = (t2.i_2) replyProxyInterface.getOrCreatePeer(new t2.h_2(0, replyProxyInterface));
            es0 sessionService = (es0) this.target;
            sessionService.getClass();
            // Any non-zero webMessage.b throws IllegalStateException, so only the case where it is
            // 0 goes on to JSON parsing.
            if (webMessage.b != 0) {
                int accessorType = webMessage.b;
                String accessorName = accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String";
                throw new IllegalStateException("Wrong data accessor type detected. " + accessorName + " expected, but got " + "String");
            }
            String data = (String) webMessage.d;
            try {
                // Expected shape is {"method": name, "data": {"adSessionId": id}}. A missing key
                // or malformed text throws JSONException, which is caught below and handed to
                // j_2.Q, so a bad message never escapes the listener.
                JSONObject json = new JSONObject(data);
                String method = json.getString("method");
                String adSessionId = json.getJSONObject("data").getString("adSessionId");
                // "startSession" passes the id to gx0.a together with the session service's b
                // object and returns.
                if (method.equals("startSession")) {
                    gx0.a((gx0) sessionService.b, adSessionId);
                    return;
                }
                // "finishSession" looks the id up in the c map; a known session has a() called and
                // is then removed, while an unknown id is ignored.
                if (method.equals("finishSession")) {
                    gx0 sessions = (gx0) sessionService.b;
                    cx0 session = (cx0) sessions.c.get(adSessionId);
                    if (session != null) {
                        session.a();
                        sessions.c.remove(adSessionId);
                        return;
                    }
                    return;
                }
                // Any other method name only reads the ax0.a flag and returns without changing
                // state.
                ax0.a.booleanValue();
                return;
            } catch (JSONException e) {
                j_2.Q("Error parsing JS message in JavaScriptSessionService.", e);
                return;
            }
        }
    }

    /**
     * Intentionally empty: this callback needs no action in any role.
     */
    @Override
    public final void x() {
    }

    /**
     * Ignores kind and target; each call builds a new h4.k_2 for the given asset path, with 1 as
     * its third argument.
     */
    @Override
    public final h4.k_2 b(AssetManager assetManager, String path) {
        return new h4.k_2(assetManager, path, 1);
    }

    /**
     * Target must be a ContentResolver, which is handed to n_2 together with the uri.
     */
    @Override
    public final h4.e_2 i(Uri uri) {
        return new n_2((ContentResolver) this.target, uri);
    }

    /**
     * Both lists are ignored; the only effect is a NullPointerException when the HomeActivity
     * target is null.
     */
    @Override
    public final void onLoaded(ArrayList list, ArrayList otherList) {
        ((HomeActivity) this.target).getClass();
    }

    /**
     * Builds a c7.b_2 from a clock taken from the yf.a_2 target and a map with one entry per
     * u6.c_2 priority. DEFAULT gets b=30000 and c=86400000, HIGHEST gets b=1000 and c=86400000,
     * and VERY_LOW gets 86400000 for both plus the DEVICE_IDLE flag.
     */
    @Override
    public final Object d() {
        f7.a_2 clock = (f7.a_2) ((yf.a_2) this.target).d();
        HashMap configs = new HashMap<>();
        u6.c_2 defaultPriority = u6.c_2.DEFAULT;
        j.c_2 defaultBuilder = new j.c_2(24);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.d = defaultFlags;
        defaultBuilder.b = 30000L;
        defaultBuilder.c = 86400000L;
        configs.put(defaultPriority, defaultBuilder.k());
        u6.c_2 highestPriority = u6.c_2.HIGHEST;
        j.c_2 highestBuilder = new j.c_2(24);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.d = highestFlags;
        highestBuilder.b = 1000L;
        highestBuilder.c = 86400000L;
        configs.put(highestPriority, highestBuilder.k());
        u6.c_2 veryLowPriority = u6.c_2.VERY_LOW;
        j.c_2 veryLowBuilder = new j.c_2(24);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.d = emptyFlags;
        veryLowBuilder.b = 86400000L;
        veryLowBuilder.c = 86400000L;
        c7.e_2[] idleFlags = {c7.e_2.DEVICE_IDLE};
        // VERY_LOW's flag set replaces the empty set assigned a few lines earlier; it is
        // unmodifiable, so the configuration cannot be changed through it later.
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.d = veryLowFlags;
        configs.put(veryLowPriority, veryLowBuilder.k());
        // The clock is checked only after all three entries are built, so a null clock still fails
        // before any c7.b_2 exists.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Map keys are enum constants, so this passes only when every u6.c_2 value has an entry;
        // adding a constant without a matching put makes d() throw IllegalStateException.
        if (configs.keySet().size() < u6.c_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new c7.b_2(clock, configs);
    }

    /**
     * Removes every callback and message posted with this menu as token, which cancels the delayed
     * runnable g queued for the same menu.
     */
    @Override
    public final void e(o_2 menu, MenuItem menuItem) {
        ((i_2) this.target).g.removeCallbacksAndMessages(menu);
    }

    /**
     * Absolute read, so the buffer position does not move; the value is big-endian from the
     * constructor's byte order. It needs remaining() minus index to be at least 2: with position 0
     * and limit 4, index 2 reads bytes 2 and 3, while index 3 returns -1, the same value a stored
     * 0xFFFF gives.
     */
    public final short getShortAt(int index) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        return buffer.remaining() - index >= 2 ? buffer.getShort(index) : (short) -1;
    }

    /**
     * Neither this method nor l below uses kind or target; obj must be a j0.g_2, and this returns
     * its c field while l returns its b field.
     */
    @Override
    public final boolean n(Object obj) {
        return ((j0.g_2) obj).c;
    }

    @Override
    public final int l(Object obj) {
        return ((j0.g_2) obj).b;
    }

    /**
     * Intentionally empty no-op.
     */
    @Override
    public final void f() {
    }

    /**
     * Forwards the menu to the j0_2 target's s; the allMenusAreClosing flag is ignored.
     */
    @Override
    public final void c(o_2 menu, boolean allMenusAreClosing) {
        ((j0_2) this.target).s(menu);
    }

    /**
     * Target is a popup (i_2) whose list i holds h_2 entries; the entry whose b field is this
     * exact menu, compared by reference, is found by a linear scan. If none matches nothing is
     * posted; otherwise the following entry, or null when the match is last, is bundled with
     * menuItem and menu into a runnable that runs 200 ms later. Example: with 3 entries and the
     * match at index 2, nextInfo is null.
     */
    @Override
    public final void g(o_2 menu, o.q_2 menuItem) {
        i_2 popup = (i_2) this.target;
        Handler handler = popup.g;
        // A null token clears every pending callback on the handler, so only the runnable from the
        // latest call can still run.
        handler.removeCallbacksAndMessages(null);
        int size = popup.i.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((h_2) popup.i.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        h_2 nextInfo = nextIndex < popup.i.size() ? (h_2) popup.i.get(nextIndex) : null;
        o.g_2 runnable = new o.g_2(this, nextInfo, menuItem, menu, 0);
        // Posting with the menu as token is what lets e() cancel exactly this runnable.
        popup.g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Each of the seven fields a to g of the fd.c_2 target is cast to the type j4.v_2 expects; a
     * field of any other type throws ClassCastException here.
     */
    @Override
    public final Object m() {
        fd.c_2 factory = (fd.c_2) this.target;
        return new j4.v_2((m4.d_2) factory.a, (m4.d_2) factory.b, (m4.d_2) factory.c, (m4.d_2) factory.d, (w_2) factory.e, (j4.y_2) factory.f, (q0.c_2) factory.g);
    }

    /**
     * Kind 12 needs an AssetManager target, 13 a Context and 14 Resources; kind 14 also receives
     * what multiFactory.c returns for Uri and InputStream. Any other kind, including the default
     * HashSet roles, falls to f0_2 wrapping this instance.
     */
    @Override
    public final u_2 k(a0_2 multiFactory) {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 12:
                return new n4.c_2((AssetManager) owner, this);
            case 13:
                return new r_2((Context) owner, 0);
            case 14:
                return new y_2((Resources) owner, multiFactory.c(Uri.class, InputStream.class));
            default:
                return new f0_2(this);
        }
    }

    /**
     * One entry point with three roles. Kind 10 maps a list to the a() result of its first
     * element, or null when it is null or empty. Kind 20 loads phone contacts, and every other
     * kind loads call-log groups for one number; both leave their results on the j.c_2 loader and
     * return a tf.e_2 around a new empty list.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 10: {
                List list = (List) obj;
                return (list == null || list.size() <= 0) ? null : ((d3.q_2) list.get(0)).a();
            }
            case 20: {
                j.c_2 loader = (j.c_2) owner;
                loader.getClass();
                ArrayList contacts = new ArrayList<>();
                ArrayList favorites = new ArrayList<>();
                ArrayList seenContactIds = new ArrayList<>();
                // Only rows of the phone-number mimetype are asked for, ordered by upper-cased
                // display name. Column positions follow the projection: 0 contact_id, 1
                // display_name, 2 data1, 3 _id, 4 account_type, 5 photo_uri, 6 lookup, 7 data2, 8
                // data3, 9 starred.
                Cursor cursor = ((Activity) loader.b).getContentResolver()
                        .query(ContactsContract.Data.CONTENT_URI,
                        new String[]{"contact_id", "display_name", "data1", "_id", "account_type", "photo_uri",
                        "lookup", "data2", "data3", "starred"}, "mimetype = 'vnd.android.cursor.item/phone_v2'",
                        null, "UPPER(display_name) ASC");
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String contactId = cursor.getString(0);
                        String dataId = cursor.getString(3);
                        String displayName = cursor.getString(1);
                        String number = cursor.getString(2);
                        String accountType = cursor.getString(4);
                        String photoUri = cursor.getString(5);
                        cursor.getString(6);
                        int starred = cursor.getInt(9);
                        // one entry per contact, skipping WhatsApp raw contacts
                        if (number != null && !number.equals("") && !seenContactIds.contains(contactId)
                                && (accountType == null || !accountType.contains("com.whatsapp"))) {
                            // seenContactIds keeps just the first qualifying row per contact in
                            // name order: a contact with rows for two numbers yields one
                            // CallerRecord with the first number. It is a list, so each contains
                            // check is a linear scan.
                            seenContactIds.add(contactId);
                            CallerRecord contact = new CallerRecord();
                            contact.contactId = contactId;
                            Long.parseLong(dataId);
                            contact.number = number;
                            contact.name = displayName;
                            String typeLabel = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(((Activity) loader.b)
                                    .getResources(), cursor.getInt(7), cursor.getString(8));
                            contact.displayName = displayName;
                            contact.photoUri = photoUri;
                            contacts.add(contact);
                            // Starred contacts are the same object in both lists, so a change to
                            // one record shows in contacts and favorites alike.
                            if (starred == 1) {
                                favorites.add(contact);
                            }
                        }
                    }
                }
                cursor.close();
                // Both lists are sorted again with y.f_2 built from this loader, then stored on
                // loader.c and loader.d, which is where callers find them.
                Collections.sort(contacts, new y.f_2(4, loader));
                Collections.sort(favorites, new y.f_2(4, loader));
                loader.c = contacts;
                loader.d = favorites;
                ArrayList result = new ArrayList<>();
                return new tf.e_2(result);
            }
            default: {
                // Call-log query for the number held in loader.d, newest first, with limit 1 and
                // offset 0 passed as URI query parameters.
                String[] selectionArgs = new String[1];
                j.c_2 loader = (j.c_2) owner;
                ContentResolver contentResolver = ((Context) loader.b).getContentResolver();
                Uri uri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", String.valueOf(1))
                        .appendQueryParameter("offset", String.valueOf(0)).build();
                String[] projection = {"number", "type", "date", "duration", "_id", "subscription_id"};
                selectionArgs[0] = (String) loader.d;
                Cursor cursor = contentResolver.query(uri, projection, "number = ?", selectionArgs, "date DESC");
                ArrayList result;
                // Breaking out of this block skips the grouping work: a null cursor, or a missing
                // READ_PHONE_STATE grant, which closes the cursor first, gives an empty result and
                // leaves loader.c unchanged.
                query: {
                    if (cursor != null) {
                        int numberIndex = cursor.getColumnIndex("number");
                        int typeIndex = cursor.getColumnIndex("type");
                        int dateIndex = cursor.getColumnIndex("date");
                        int durationIndex = cursor.getColumnIndex("duration");
                        int idIndex = cursor.getColumnIndex("_id");
                        int subscriptionIndex = cursor.getColumnIndex("subscription_id");
                        ArrayList groups = new ArrayList<>();
                        ArrayList missedGroups = new ArrayList<>();
                        List subscriptions = CallUtils.getSubscriptions((Context) loader.b);
                        TelecomManager telecomManager = (TelecomManager) ((Context) loader.b).getSystemService("telecom");
                        if (androidx.core.content.ContextCompat.checkSelfPermission((Context) loader.b, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            cursor.close();
                            result = new ArrayList<>();
                            break query;
                        }
                        List<PhoneAccountHandle> callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
                        String idColumn = "_id";
                        int position = 0;
                        int step = 0;
                        String previousIdColumn = null;
                        String fallbackPhoto = null;
                        CallLogGroup lastGroup = null;
                        String photoUri = null;
                        String contactName = null;
                        // Rows are visited by absolute position rather than moveToNext, so
                        // position alone decides which row comes next.
                        while (position < cursor.getCount()) {
                            cursor.moveToPosition(position);
                            String number = cursor.getString(numberIndex);
                            int type = cursor.getInt(typeIndex);
                            String date = cursor.getString(dateIndex);
                            String duration = CallUtils.formatDuration(cursor.getString(durationIndex));
                            String callId = cursor.getString(idIndex);
                            String subscriptionId = cursor.getString(subscriptionIndex);
                            StringBuilder simSlot = new StringBuilder();
                            // A row with a null or empty number only advances position and adds
                            // nothing to any group.
                            if (number != null && !number.equals("")) {
                                String simName;
                                if (subscriptions != null && subscriptions.size() > 0) {
                                    simName = "";
                                    // Subscriptions and call-capable phone accounts are paired by
                                    // list index, up to the shorter list. A row matches when its
                                    // subscription_id equals that handle's id; the matching
                                    // subscription then supplies simName and its slot index is
                                    // appended to simSlot.
                                    for (int account = 0; account < callCapablePhoneAccounts.size() && account < subscriptions.size(); account++) {
                                        SubscriptionInfo info = (SubscriptionInfo) subscriptions.get(account);
                                        PhoneAccountHandle handle = callCapablePhoneAccounts.get(account);
                                        if (info != null && handle != null && subscriptionId != null
                                                && subscriptionId.equals(handle.getId())) {
                                            simName = info.getDisplayName().toString();
                                            simSlot.append(info.getSimSlotIndex());
                                            info.getIconTint();
                                        }
                                    }
                                } else {
                                    simName = "";
                                }
                                Cursor contactCursor;
                                // The number is URI-encoded into a phone lookup; a
                                // RuntimeException from the query is printed and treated as a null
                                // cursor.
                                try {
                                    ContentResolver lookupResolver = ((Context) loader.b).getContentResolver();
                                    Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                            Uri.encode(number));
                                    String[] lookupProjection = new String[6];
                                    lookupProjection[0] = "display_name";
                                    lookupProjection[1] = "_id";
                                    lookupProjection[2] = "photo_uri";
                                    lookupProjection[3] = "type";
                                    lookupProjection[4] = "label";
                                    lookupProjection[5] = "lookup";
                                    contactCursor = lookupResolver.query(lookupUri, lookupProjection, null, null, null);
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                    contactCursor = null;
                                }
                                // A failed lookup leaves fallbackPhoto null, while a cursor that
                                // opens but has no row sets it to "". So an unknown number gives
                                // photoUri "" when the lookup ran and null when it failed, with
                                // contactName null in both cases.
                                if (contactCursor == null) {
                                    try {
                                        ((Context) loader.b).getResources().getString(R.string.no_name);
                                        fallbackPhoto = null;
                                    } catch (SecurityException e) {
                                        try {
                                            e.printStackTrace();
                                        } catch (SecurityException ignored) {}
                                        try {
                                            if (contactCursor != null) {
                                                contactCursor.moveToFirst();
                                            }
                                            contactCursor.close();
                                            groups.size();
                                            position += step;
                                            idColumn = previousIdColumn;
                                        } catch (SecurityException e2) {
                                            e2.printStackTrace();
                                            if (contactCursor != null) {
                                                contactCursor.moveToFirst();
                                            }
                                            contactCursor.close();
                                            groups.size();
                                            position += step;
                                            idColumn = previousIdColumn;
                                        }
                                    }
                                } else {
                                    fallbackPhoto = "";
                                }
                                // photoUri and contactName live outside the loop, so they carry
                                // over between rows. A matched row overwrites both, an unmatched
                                // row resets them, and a SecurityException from getTypeLabel keeps
                                // the previous row's values.
                                if (contactCursor != null && contactCursor.moveToFirst()) {
                                    String foundName = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                                    contactCursor.getString(contactCursor.getColumnIndex(idColumn));
                                    String foundPhoto = contactCursor.getString(contactCursor.getColumnIndex("photo_uri"));
                                    contactCursor.getString(contactCursor.getColumnIndex("lookup"));
                                    try {
                                        String typeLabel = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(((Context) loader.b)
                                                .getResources(), contactCursor.getInt(3), contactCursor.getString(4));
                                        photoUri = foundPhoto;
                                        contactName = foundName;
                                    } catch (SecurityException e) {
                                        Throwable error = e;
                                        try {
                                            error.printStackTrace();
                                            contactCursor.close();
                                            groups.size();
                                        } catch (SecurityException e2) {
                                            e2.printStackTrace();
                                            contactCursor.close();
                                            groups.size();
                                        }
                                        position += step;
                                    }
                                } else {
                                    photoUri = fallbackPhoto;
                                    contactName = null;
                                }
                                // The lookup cursor is closed once per row unless an earlier
                                // branch already closed it.
                                if (contactCursor != null && !contactCursor.isClosed()) {
                                    contactCursor.close();
                                }
                                // The first valid row opens the first group.
                                if (groups.size() == 0) {
                                    ArrayList calls = new ArrayList<>();
                                    try {
                                        calls.add(new CallRecord(Long.parseLong(date), duration, type, callId, 0, false));
                                        groups.add(new CallLogGroup(contactName, photoUri, number, calls, simName, simSlot.toString()));
                                    } catch (SecurityException e) {
                                        e.printStackTrace();
                                    }
                                } else if (((CallLogGroup) groups.get(groups.size() - 1)).number != null) {
                                    try {
                                        lastGroup = (CallLogGroup) groups.get(groups.size() - 1);
                                    } catch (SecurityException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        ArrayList lastCalls = lastGroup.calls;
                                        CallRecord lastCall = (CallRecord) lastCalls.get(lastCalls.size() - 1);
                                        // consecutive calls of the same kind from the same number and SIM are grouped
                                        if (lastGroup.simName.equals(simName) && lastGroup.number.equals(number) && lastCall.type == type) {
                                            lastGroup.calls.add(new CallRecord(Long.parseLong(date), duration, type, callId, 0, false));
                                        } else {
                                            ArrayList calls = new ArrayList<>();
                                            calls.add(new CallRecord(Long.parseLong(date), duration, type, callId, 0, false));
                                            groups.add(new CallLogGroup(contactName, photoUri, number, calls, simName, simSlot.toString()));
                                        }
                                    } catch (SecurityException e) {
                                        e.printStackTrace();
                                    }
                                    // Type 3 is the call log's missed type; these rows are also
                                    // collected into missedGroups, merging on SIM name and number
                                    // alone, with call type not compared.
                                    if (type == 3) {
                                        if (missedGroups.size() == 0) {
                                            ArrayList calls = new ArrayList<>();
                                            calls.add(new CallRecord(Long.parseLong(date), duration, type, callId, 0, false));
                                            missedGroups.add(new CallLogGroup(contactName, photoUri, number, calls, simName, simSlot.toString()));
                                        } else {
                                            if (((CallLogGroup) missedGroups.get(missedGroups.size() - 1)).number != null) {
                                                try {
                                                    CallLogGroup lastMissed = (CallLogGroup) missedGroups.get(missedGroups.size() - 1);
                                                    if (lastMissed.simName.equals(simName) && lastMissed.number.equals(number)) {
                                                        lastMissed.calls.add(new CallRecord(Long.parseLong(date), duration, type,
                                                                callId, 0, false));
                                                    } else {
                                                        ArrayList calls = new ArrayList<>();
                                                        calls.add(new CallRecord(Long.parseLong(date), duration, type,
                                                                callId, 0, false));
                                                        missedGroups.add(new CallLogGroup(contactName, photoUri, number, calls, simName,
                                                                simSlot.toString()));
                                                    }
                                                } catch (SecurityException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            position++;
                                        }
                                    }
                                    position++;
                                }
                                position++;
                            } else {
                                position++;
                            }
                            step = 1;
                            previousIdColumn = idColumn;
                        }
                        // Closed only if still open; the built groups are then published on
                        // loader.c and the returned tf.e_2 wraps an empty list.
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                        loader.c = groups;
                    }
                    result = new ArrayList<>();
                }
                return new tf.e_2(result);
            }
        }
    }

    /** Kind 17: the inbox's SMS loader. */
    @Override
    public final Loader<Object> onCreateLoader(int id, android.os.Bundle args) {
        // Loader id and args are ignored; each call creates a new SmsMessageLoader on the
        // fragment's context with null as its second argument.
        InboxFragment inboxFragment = (InboxFragment) this.target;
        return new SmsMessageLoader(inboxFragment.requireContext(), null);
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object data) {
        // data must be a List: the adapter gets it, the loading animation hides, and exactly one
        // of the empty view and the list becomes visible, depending on whether the list has any
        // items.
        InboxFragment inboxFragment = (InboxFragment) this.target;
        List items = (List) data;
        inboxFragment.adapter.updateList(items);
        inboxFragment.loadingAnimation.setVisibility(View.GONE);
        inboxFragment.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        inboxFragment.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Nothing to release: the fragment keeps no reference to the loader's data beyond what the
     * adapter was given.
     */
    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public final void onResult(int position) {
        // position indexes the activity's phoneNumbers, and the number found there is dialed
        // through CallUtils.placeCall.
        CallChronicleActivity callChronicleActivity = (CallChronicleActivity) this.target;
        CallUtils.placeCall(callChronicleActivity, callChronicleActivity.phoneNumbers.get(position));
    }

    @Override
    public final void v(int code, Object data) {
        // kh.b_2.g gets the code and data first; the receiver's result code is set afterwards, to
        // the code alone.
        kh.b_2.g.v(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void t() {
        // Only logs under the ProfileInstaller tag; nothing else is done with the diagnostic.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Feature names this listener reports through the WebView boundary interface; onPostMessage
     * reads both string and array-buffer payloads to match them.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final boolean q(o_2 menu) {
        // The window callback of the j0_2 target is told the menu opened under feature id 108, and
        // a missing callback is skipped. The method returns true whether or not a callback was
        // found.
        Window.Callback callback = ((j0_2) this.target).D();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Intentionally empty no-op.
     */
    @Override
    public final void h() {
    }

    @Override
    public final void j() {
        // Target must be a PreviewConfigurationActivity whose slideToAnswer slider this callback
        // inspects.
        SlideToActView slider = ((PreviewConfigurationActivity) this.target).slideToAnswer;
        // A completed slide is put back to its start.
        if (slider.isCompleted()) {
            slider.resetSlider();
        }
    }

    /**
     * Delegates to j, so its only effect is to reset a completed slide-to-answer slider.
     */
    public final void stopAnimation() {
        j();
    }

    /**
     * The wrapper is a live view: later additions to the underlying set show through it. Holding
     * the set's lock covers only creating the view, so iterating it later is not guarded by that
     * lock.
     */
    public final Set unmodifiableView() {
        Set unmodifiableSet;
        Set set = (Set) this.target;
        synchronized (set) {
            unmodifiableSet = Collections.unmodifiableSet(set);
        }
        return unmodifiableSet;
    }

    @Override
    public final String toString() {
        // Kind 5 prints the wrapped ContentInfo inside ContentInfoCompat{...}; every other kind
        // falls back to Object's class-and-hash form.
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

}
