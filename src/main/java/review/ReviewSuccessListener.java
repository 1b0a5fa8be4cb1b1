package review;

import com.google.android.gms.tasks.OnSuccessListener;

/** Kind 25: Home's early review-info request; Home keeps nothing from it. */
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
