// Stands for the Play review library's request steps; the request hands on to the library's ReviewManager.
package reviewservice;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import inappreview.InAppReviewRequester;

/**
 * A step of a review request. Mode 0 connects to the service and then runs the request; mode 2
 * is the request itself: the library's answer (its review info, read from its parcel form) or
 * its error completes the source.
 */
public final class ReviewTaskRunnable implements Runnable, OnCompleteListener {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object next;
    public final int mode;

    public ReviewTaskRunnable(Object owner, TaskCompletionSource source, Object next, int mode) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            ((Runnable) next).run();
        } else {
            ((InAppReviewRequester) owner).service.manager.requestReviewFlow().addOnCompleteListener(this);
        }
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Parcel parcel = Parcel.obtain();
            ((ReviewInfo) task.getResult()).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            PendingIntent intent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            source.trySetResult(new gc.c_2(intent, parcel.readInt() != 0));
            parcel.recycle();
        } else {
            source.trySetException(new gc.a_2(((ReviewException) task.getException()).getErrorCode()));
        }
    }
}
