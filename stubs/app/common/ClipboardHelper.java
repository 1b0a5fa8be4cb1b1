// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.common;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

/** Placeholder with only the members its callers use. */
public class ClipboardHelper {
    public static void copyToClipboard(CallChronicleActivity p0, String p1, String p2) {
    }
}
