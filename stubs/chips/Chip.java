// Stands for Material's Chip with the checked-change listener it keeps (field i).
package chips;

import android.content.Context;
import android.widget.CompoundButton;

/** A chip that remembers its checked-change listener. */
public class Chip extends com.google.android.material.chip.Chip {
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context) {
        super(context);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        this.i = listener;
    }
}
