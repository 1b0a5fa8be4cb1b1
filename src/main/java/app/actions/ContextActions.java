package app.actions;

import android.content.Context;
import android.content.Intent;

import calls.CallUtils;

/**
 * Asks the user to make this app the default phone app (caller ID and call screen).
 */
public final class ContextActions {
    private ContextActions() {
    }

    public static void open(Context context) {
        context.startActivity(CallUtils.defaultDialerRequest(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
