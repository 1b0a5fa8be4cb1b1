// Stand-in for Microsoft Clarity: records nothing, sends nothing.
package com.microsoft.clarity;

import android.content.Context;

/** Session analytics entry point; every call succeeds and does nothing. */
public final class Clarity {
    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        return true;
    }

    public static boolean setCurrentScreenName(String screenName) {
        return true;
    }
}
