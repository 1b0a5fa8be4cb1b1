// Stands for the Play review library's connection to the Play Store's review service; requests hand on to the library's ReviewManager.
package reviewservice;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import observers.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connection to the Play Store's review service. Requests run on the service's own thread; the
 * pending ones are kept until they complete.
 */
public final class ReviewService {
    public final Context context;
    public final ReviewManager manager;
    public final Object lock = new Object();
    public final List pendingTasks = new ArrayList();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final Logger logger = new Logger("ReviewService");
    private Handler handler;

    public ReviewService(Context context) {
        this.context = context;
        this.manager = ReviewManagerFactory.create(context);
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
