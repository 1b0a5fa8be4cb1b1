/*
 * Static call helpers shared by the screens. They place calls through TelecomManager with a chosen
 * phone account and read one contact column by number through PhoneLookup. They also edit and
 * query the system block list, check and request the default-dialer role and permissions, and
 * format call-log durations and times. Most provider and telephony calls catch their exceptions
 * and return null, false or an empty list, so a missing permission reads as no data rather than a
 * crash. forKey keeps one LiveData channel per key for the life of the process.
 */
package calls;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rolecheck.RoleHelper;

/**
 * The app's call helpers: placing calls through Telecom, contact look-ups by number, the system
 * block list, the default-dialer role, SIM accounts, call-log formatting and a keyed event channel.
 */
public final class CallUtils {
    /** Default binding that the ads graph (app.ads.AppGraph) reads under this name. */
    public static app.ads.StaticProvider defaultInstance;

    /** Permissions the caller-screen features need. */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
    /**
     * Entries are added and never removed. Access is guarded by forKey's class lock.
     */
    private static final HashMap<String, Channel> CHANNELS = new HashMap<>();

    private CallUtils() {
    }

    /** A read-only list of one element. */
    public static List listOf(final Object element) {
        // Collections.singletonList is immutable, so add or remove on the result throws
        // UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /** A keyed event channel: dispatch posts the value to its observers. */
    public static final class Channel extends MutableLiveData<Object> {
        public final void dispatch(Object value) {
            // postValue may be called from any thread, and observers receive the value on the main
            // thread. If several values are posted before delivery, only the last one reaches
            // them.
            postValue(value);
        }
    }

    /**
     * Synchronized, so two threads asking for the same new key get the same channel.
     */
    public static synchronized Channel forKey(String key) {
        Channel channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public static boolean hasCallAccess(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public static List<PhoneAccountHandle> getSimAccounts(Context context) {
        try {
            // A SecurityException becomes null, which placeCall treats the same as having no
            // accounts.
            return ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getCallCapablePhoneAccounts();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static PhoneAccountHandle getDefaultPhoneAccount(Context context) {
        try {
            // Asks for the "tel" scheme. The result is null when no default is set or the
            // permission is missing.
            return ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).getDefaultOutgoingPhoneAccount("tel");
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Places the call through Telecom with the account to use: the only SIM, else the default
     * outgoing account, else the first. Without CALL_PHONE an activity asks for it and nothing is
     * placed.
     */
    public static void placeCall(Context context, String number) {
        if (!hasCallAccess(context)) {
            if (context instanceof Activity) {
                // Request code 191 matches ChunkScanner.requestPermission. Nothing here retries
                // the call once permission is granted.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 191);
            }
            return;
        }
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        Bundle extras = new Bundle();
        List<PhoneAccountHandle> accounts = getSimAccounts(context);
        if (accounts != null && !accounts.isEmpty()) {
            // Example: with one SIM, account stays null, so accounts.get(0), that SIM, is used.
            // With two SIMs and a default of the second, the second is used. With two SIMs and no
            // default, the first is used.
            PhoneAccountHandle account = accounts.size() == 1 ? null : getDefaultPhoneAccount(context);
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, account != null ? account : accounts.get(0));
        }
        // When no account is known the extras stay empty and Telecom chooses the account.
        telecomManager.placeCall(Uri.fromParts("tel", number, null), extras);
    }

    public static void dialNumber(Context context, String number) {
        placeCall(context, number);
    }

    /** Without CALL_PHONE (a service cannot ask for it) the fallback runs instead. */
    public static void dialNumber(Context context, String number, View.OnClickListener fallback) {
        if (hasCallAccess(context)) {
            placeCall(context, number);
        } else {
            // The fallback receives a null view, so it must not rely on its argument.
            fallback.onClick(null);
        }
    }

    /** One column of the contact that the number belongs to, or null. */
    private static String lookup(Context context, String number, String column) {
        // A null or blank number returns null without touching the provider.
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        // Uri.encode escapes characters such as + and #, so the whole number stays one path
        // segment of the filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several contacts share the number, only the first row the provider returns
                // is used.
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // No contacts permission or provider: the number stays unknown.
        }
        return null;
    }

    public static String getContactName(Context context, String number) {
        return lookup(context, number, ContactsContract.PhoneLookup.DISPLAY_NAME);
    }

    public static String getContactId(Context context, String number) {
        return lookup(context, number, ContactsContract.PhoneLookup._ID);
    }

    /**
     * This returns the photo's URI string, not the image. CallRecordLookup.loadContactPhoto
     * decodes the bitmap.
     */
    public static String getContactPhoto(Context context, String number) {
        return lookup(context, number, ContactsContract.PhoneLookup.PHOTO_URI);
    }

    public static void setFavorite(Context context, String contactId, int starred) {
        ContentValues values = new ContentValues();
        // STARRED is 1 for a favourite and 0 for none.
        values.put(ContactsContract.Contacts.STARRED, starred);
        try {
            // Matches by _ID. The number of rows updated is ignored, and a failure is only logged.
            context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,
                    ContactsContract.Contacts._ID + "=?", new String[]{contactId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Adds the number to the system block list (allowed to the default dialer only). */
    public static void blockNumber(Context context, String number) {
        ContentValues values = new ContentValues();
        // The number is stored exactly as given, so isBlocked and unblockNumber match it only when
        // given the same spelling.
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        try {
            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unblockNumber(Context context, String number) {
        try {
            context.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                    BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?", new String[]{number});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isBlocked(Context context, String number) {
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ID},
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?", new String[]{number}, null)) {
            // Any matching row counts as blocked. An exception, such as the provider refusing a
            // non-default dialer, reads as not blocked.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // True only when the default dialer's package equals this app's package. A missing
        // TelecomManager gives false.
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    public static void requestDefaultDialer(Activity activity) {
        // Request code 1 also appears in requestRequiredPermissions. The two results arrive
        // through different callbacks: onActivityResult here and the permission result there.
        activity.startActivityForResult(defaultDialerRequest(activity), 1);
    }

    /** The system's request to make this app the default phone app. */
    public static Intent defaultDialerRequest(Context context) {
        // From Android 10 the request goes through RoleManager. Earlier versions use the
        // change-default-dialer intent carrying this package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        }
        return new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
    }

    /** Spam protection needs the call-screening role (Android 10+). */
    public static boolean isSpamProtectionEnabled(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && RoleHelper.isRoleHeld(context.getSystemService(RoleManager.class));
    }

    public static boolean hasRequiredPermissions(Context context) {
        // Stops at the first permission not granted, so all four must be granted for true.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestRequiredPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 1);
    }

    /** The active SIM subscriptions; empty without READ_PHONE_STATE. */
    public static List<SubscriptionInfo> getSubscriptions(Context context) {
        try {
            // Needs READ_PHONE_STATE. A null list or a SecurityException both end in a new empty
            // list.
            List<SubscriptionInfo> list = ((SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).getActiveSubscriptionInfoList();
            if (list != null) {
                return list;
            }
        } catch (SecurityException e) {
            // falls through to the empty list
        }
        return new ArrayList<>();
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour. */
    public static String formatDuration(String seconds) {
        long total = 0;
        try {
            // A null or non-numeric value stays 0 and formats as "00:00".
            total = Long.parseLong(seconds);
        } catch (Exception e) {
            // an empty or missing duration counts as zero
        }
        // Example: 3725 gives 3725/3600 = 1, 125/60 = 2 and 3725%60 = 5, so "1:02:05". By
        // contrast, 125 takes the short branch and gives "02:05".
        if (total >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
        }
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
    }

    /** The time of day for today's calls, else the date. */
    public static String formatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Both year and day of year must match, so the same date a year earlier is not treated as
        // today.
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        // Example: a call today at 14:30 shows as "02:30 PM", and an older call shows as its date
        // in "dd/MM/yy".
        return new SimpleDateFormat(today ? "hh:mm a" : "dd/MM/yy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatCallDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Opens the app's conversation with the number. */
    public static void sendMessage(Context context, String number) {
        Intent intent = new Intent(context, ConversationActivity.class);
        // contactName is null when the number matches no contact.
        intent.putExtra("phoneNumber", number);
        intent.putExtra("contactName", getContactName(context, number));
        // NEW_TASK lets a non-activity context, such as a service, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // AppCompatResources also inflates vector drawables on platforms without native support.
        return AppCompatResources.getDrawable(context, resId);
    }

}
