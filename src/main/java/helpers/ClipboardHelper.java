package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the clipboard under a label; normalizes a number for look-ups.
 */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copyText(Context context, String label, String text) {
        copyToClipboard(context, label, text);
    }

    /** The number in E.164 form for the device's country, or the digits as given. */
    public static String normalize(Context context, String number) {
        String country = ((android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        String e164 = android.telephony.PhoneNumberUtils.formatNumberToE164(number, country == null ? "" : country.toUpperCase());
        return e164 != null ? e164 : number;
    }
}
