package app.listeners;

import android.content.Intent;
import android.os.Handler;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Continues the review flow once the review info request completes.
 */
public final class ReviewCompleteListener implements ta.c_2 {
    public final HomeActivity activity;
    public final j0.i_2 handlerHolder;

    public ReviewCompleteListener(HomeActivity activity, j0.i_2 handlerHolder) {
        this.activity = activity;
        this.handlerHolder = handlerHolder;
    }

    @Override
    public final void a(ta.h_2 completedTask) {
        int i = HomeActivity.DEFAULT_FLAG;
        HomeActivity homeActivity = this.activity;
        homeActivity.getClass();
        // Only a successful task carries review info; on failure the error code is read and
        // nothing else happens.
        if (completedTask.g()) {
            gc.b_2 reviewInfo = (gc.b_2) completedTask.e();
            gc.c_2 info = (gc.c_2) reviewInfo;
            ta.r_2 forResult;
            // When b is set, an already completed task is used and no activity is started.
            if (info.b) {
                forResult = eb.e_2.n(null);
            } else {
                // Launches the review dialog and completes once its result arrives.
                Intent intent = new Intent(homeActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a);
                // Passes the host's current system UI visibility flags to the wrapper activity.
                intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ta.i_2 completionSource = new ta.i_2();
                intent.putExtra("result_receiver", new gc.d_2((Handler) this.handlerHolder.c, completionSource));
                homeActivity.startActivity(intent);
                forResult = completionSource.a;
            }
            // Both branches end with the same completion listener.
            forResult.i(new ReviewFlowCompleteListener(homeActivity));
        } else {
            int errorCode = ((gc.a_2) completedTask.d()).a.a;
        }
    }
}
