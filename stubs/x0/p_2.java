// Stands for AndroidX TextViewCompat under its renamed name.
package x0;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** TextView helpers. */
public final class p_2 {
    private p_2() {
    }

    /** Uniform auto-size text between min and max in steps of granularity, in unit. */
    public static void f(TextView textView, int min, int max, int granularity, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, min, max, granularity, unit);
    }
}
