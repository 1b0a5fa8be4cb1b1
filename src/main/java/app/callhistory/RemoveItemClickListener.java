package app.callhistory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.SwitchClickListener;
import text.StringFormatter;

/**
 * Mode 0 only dismisses the dialog. Any other mode removes entry position from the owner's
 * DualModeAdapter and rewrites the stored list.
 */
public final class RemoveItemClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SwitchClickListener owner;
    public int position;

    public RemoveItemClickListener(SwitchClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                SwitchClickListener switchClickListener = this.owner;
                // The copy is needed because Arrays.asList is fixed-size and would reject remove.
                ArrayList remaining = new ArrayList(Arrays.asList((String[]) ((DualModeAdapter) switchClickListener.target).data));
                remaining.remove(position);
                DualModeAdapter dualModeAdapter = (DualModeAdapter) switchClickListener.target;
                dualModeAdapter.data = (String[]) remaining.toArray(new String[0]);
                SharedPreferences.Editor edit = dualModeAdapter.context.getSharedPreferences("preferencename", Context.MODE_PRIVATE).edit();
                edit.remove("Hello_" + position);
                edit.commit();
                String[] entries = (String[]) dualModeAdapter.data;
                // Size and every remaining entry are rewritten by index, so entries after position move
                // down one slot.
                SharedPreferences.Editor edit2 = dualModeAdapter.context.getSharedPreferences("preferencename", Context.MODE_PRIVATE).edit();
                edit2.putInt("Hello_size", entries.length);
                for (int index = 0; index < entries.length; index++) {
                    edit2.putString(StringFormatter.concat("Hello_", index), entries[index]);
                }
                edit2.commit();
                // The refresh comes only after both commits have finished.
                dualModeAdapter.updateData();
                dialog.dismiss();
                return;
        }
    }
}
