// Stands for a Play Core in-app review internal (renamed): the review manager, handing on to the Play review library.
package reviewclient;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

/** The app's review manager, handing on to the Play review library. */
public final class ReviewClient {
    public final ReviewManager manager;

    public ReviewClient(ReviewManager manager) {
        this.manager = manager;
    }

    public Task requestFlow() {
        return manager.requestReviewFlow();
    }
}
