// Stands for a Play Core in-app review internal (renamed): the review manager provider.
package providers;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

import reviewclient.ReviewClient;

/** Creates the review client once and hands it out after. */
public final class ReviewProvider {
    public final Context context;
    private ReviewClient client;

    public ReviewProvider(Context context) {
        this.context = context;
    }

    public synchronized Object get() {
        if (client == null) {
            client = new ReviewClient(ReviewManagerFactory.create(context));
        }
        return client;
    }
}
