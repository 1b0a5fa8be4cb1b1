package review;

import com.google.android.gms.tasks.OnSuccessListener;

/** Home's review-info requests (kind 25 early, kind 22 on resume); Home keeps nothing from them. */
public final class ReviewSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ReviewSuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
