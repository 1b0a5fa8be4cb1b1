/*
 * Receives the result of a review info request and, if it succeeded, starts the review flow from
 * HomeActivity. When the returned info's flag b is set, an already-completed task is used.
 * Otherwise the confirmation intent is wrapped in PlayCoreDialogWrapperActivity, together with a
 * result receiver tied to a TaskCompletionSource. In both cases ReviewFlowCompleteListener is
 * attached to the resulting task.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.gradient.MultiTypeHelper;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final HomeActivity activity;
    public final MultiTypeHelper handlerHolder;

    public ReviewCompleteListener(HomeActivity activity, MultiTypeHelper handlerHolder) {
        this.activity = activity;
        this.handlerHolder = handlerHolder;
    }

    @Override
    public final void onComplete(Task completedTask) {
        boolean i = HomeActivity.DEFAULT_FLAG;
        HomeActivity homeActivity = this.activity;
        homeActivity.getClass();
        if (completedTask.isSuccessful()) {
            gc.b_2 reviewInfo = (gc.b_2) completedTask.getResult();
            gc.c_2 info = (gc.c_2) reviewInfo;
            Task forResult;
            if (info.b) {
                // Tasks.forResult returns a task that is already complete, so the flow listener
                // runs without any dialog being shown.
                forResult = Tasks.forResult(null);
            } else {
                // Launches the review dialog and completes once its result arrives.
                Intent intent = new Intent(homeActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a);
                // The window flags pass the home screen's system UI visibility on to the wrapper
                // activity.
                intent.putExtra("window_flags", homeActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is built from the Handler in handlerHolder.secondary and from
                // completionSource. The task taken from completionSource completes only once that
                // source is set.
                intent.putExtra("result_receiver", new gc.d_2((Handler) this.handlerHolder.secondary, completionSource));
                homeActivity.startActivity(intent);
                forResult = completionSource.getTask();
            }
            forResult.addOnCompleteListener(new ReviewFlowCompleteListener(homeActivity));
        } else {
            int errorCode = ((gc.a_2) completedTask.getException()).a.a;
        }
    }
}
