// Stands for ExoPlayer's Log under a renamed name.
package logging;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

/** Logging, and the typed-attribute reads of AndroidX TypedArrayUtils. */
public final class Logger2 {
    /**
     * Each logging method here logs under the fixed tag "Logger" and checks no log level, whereas
     * ExoPlayer's Log takes the caller's tag and drops messages below its set level.
     */
    public static void logError(String message, Throwable error) {
        Log.e("Logger", message, error);
    }

    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return hasAttribute(parser, attrName) ? a.getFloat(resId, defaultValue) : defaultValue;
    }

    public static int getIntAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return hasAttribute(parser, attrName) ? a.getInt(resId, defaultValue) : defaultValue;
    }

    /** Event names as the app logs them, and as the evaluator knows them. */
    public static final String[] sourceNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward"};

    public static final String[] targetNames = {"_aa", "_ac", "_xa", "_aq", "_ar"};

    public static void warn(String message, Throwable error) {
        Log.w("Logger", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
