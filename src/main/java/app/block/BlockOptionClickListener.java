/*
 * Maps a click on a block settings row to the matching BlockSettingsFragment action by kind: kind
 * 2 does nothing, and any kind other than 0 to 3 toggles unknown-number blocking.
 */
package app.block;

import android.view.View;

public final class BlockOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final BlockSettingsFragment fragment;

    public BlockOptionClickListener(BlockSettingsFragment blockSettingsFragment, int i) {
        this.kind = i;
        this.fragment = blockSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action=kind;
        BlockSettingsFragment o=this.fragment;
        switch (action) {
            case 0:
                o.showBlockByNumberDialog();
                return;
            case 1:
                o.showBlockByCountryCodeDialog();
                return;
            case 2:
                // The top spam row has no action
                break;
            case 3:
                o.toggleInternationalCallBlocking();
                break;
            default:
                o.toggleUnknownNumberCallBlocking();
                return;
        }
    }

}
