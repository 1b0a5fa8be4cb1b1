// Stands for AndroidX ColorStateListInflaterCompat under a renamed name, handing on to it.
package app.gradient;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Inflates a <selector> colour state list whose start tag the parser is on. */
public final class ColorStateHelper {
    public static ColorStateList createColorStateList(Resources resources, XmlPullParser parser, AttributeSet attrs,
                                                      Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
    }
}
