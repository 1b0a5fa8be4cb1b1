// Stands for AppCompat's AppCompatEditText under its obfuscated name.
package app.tasks2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompat edit text. */
public class y_2 extends AppCompatEditText {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
