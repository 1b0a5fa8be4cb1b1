// Stand-in for Microsoft Clarity: records its config, sends nothing.
package com.microsoft.clarity;

import android.content.Context;

/** Session analytics entry point; keeps the config it was given. */
public final class Clarity {
    public static ClarityConfig config;
    public static String currentScreenName;

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return true;
    }

    public static boolean setCurrentScreenName(String screenName) {
        currentScreenName = screenName;
        return true;
    }
}
