package ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.listeners.PreviewLoadCallback;
import calls.CallUtils;

/** Kind 0: asks again to become the default dialer; kind 1: leaves the preview after a failed download. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            CallUtils.requestDefaultDialer((Activity) owner);
        } else {
            ((PreviewLoadCallback) owner).host.finish();
        }
        dialog.dismiss();
    }
}
