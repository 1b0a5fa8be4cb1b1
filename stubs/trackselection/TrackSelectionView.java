// Stands for ExoPlayer UI's TrackSelectionView under its obfuscated members.
package trackselection;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.HashMap;

/** Track choices: a disable row, a default row, the chosen overrides and whether disabled. */
public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView a;
    public final CheckedTextView b;
    public final HashMap<Object, Object> c = new HashMap<>();
    public boolean f;

    public TrackSelectionView(Context context) {
        super(context);
        a = new CheckedTextView(context);
        b = new CheckedTextView(context);
        addView(a);
        addView(b);
    }
}
