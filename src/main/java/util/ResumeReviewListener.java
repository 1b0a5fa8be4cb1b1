package util;

import com.google.android.gms.tasks.OnSuccessListener;

/** Kind 22: Home's review-info request on resume; Home keeps nothing from it. */
public final class ResumeReviewListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResumeReviewListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
