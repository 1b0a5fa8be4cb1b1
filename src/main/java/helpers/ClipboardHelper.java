package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the clipboard under a label.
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

    /** The number as given; its only caller keeps nothing from it. */
    public static String normalize(Context context, String number) {
        return number;
    }
}
