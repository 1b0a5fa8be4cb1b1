// Stand-in for a Microsoft Clarity web view capture internal; a plain placeholder, nothing is recorded.
package com.microsoft.clarity.g;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/** Web view capture helpers. */
public class K {
    /** Whether element matches. */
    public static boolean a(final Function1 matcher, final Object element) {
        return Boolean.TRUE.equals(matcher.invoke(element));
    }

    /** Takes a script result from a web view; nothing is recorded. */
    public static void a(final WebView webView, final K handler, final y_2 listener, final String value) {
    }
}
