/*
 * Fills the post-call screen from the CallerInfo given at construction once the observed source
 * emits; the emitted value itself is never read.
 */
package observer;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;

import app.events.MultiPurposeDelegate;
import callerid.CallerInfo;

/** Receives a finished load; kind 6 shows the post-call caller (name, call length, photo). */
public final class ResultObserver implements io.reactivex.Observer {
    public final CallerInfo info;
    public final int kind;
    public final MultiPurposeDelegate host;

    public ResultObserver(CallerInfo info, int kind, MultiPurposeDelegate host) {
        this.info = info;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        PostCallSummaryActivity activity = (PostCallSummaryActivity) host.target;
        // Callers with no name show their number instead.
        activity.contactNameView.setText(info.name != null ? info.name : info.number);
        // Duration and photo are set only when present, so otherwise these views keep their
        // previous content.
        if (info.duration != null) {
            activity.durationView.setText(info.duration);
        }
        if (info.photo != null) {
            activity.contactView.setImageBitmap(info.photo);
        }
        activity.editLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable error) {
        // Errors are only logged; the screen keeps what it showed, and editLayout stays as it was.
        error.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
