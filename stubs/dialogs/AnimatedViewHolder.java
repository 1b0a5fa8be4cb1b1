// Stand-in for a sweet-alert style dialog library (not served), under the name the preview screen uses.
package dialogs;

import android.content.Context;
import android.os.Bundle;

import alert.AlertPopup;

/** The success dialog: its title field is title. */
public class AnimatedViewHolder extends AlertPopup {
    public String title;

    public AnimatedViewHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        titleText = title;
        super.onCreate(savedInstanceState);
    }
}
