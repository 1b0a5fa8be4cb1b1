// Stands for a Play Core in-app review internal (renamed): the review manager that asks the Play Store.
package inappreview;

import android.content.Context;
import android.content.pm.PackageManager;

import observers.Logger;
import reviewservice.ReviewService;
import threads.MainThreadHolder;

/**
 * Asks the Play Store for an in-app review. Without the Play Store app there is no service, and
 * requests fail with StoreMissingException.
 */
public final class InAppReviewRequester implements MainThreadHolder {
    public static final Logger logger = new Logger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public InAppReviewRequester(Context context) {
        this.packageName = context.getPackageName();
        this.service = hasPlayStore(context) ? new ReviewService(context) : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
