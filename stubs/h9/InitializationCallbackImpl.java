// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package h9;

import java.util.ArrayList;

/** Interface with only the members its callers use. */
public interface InitializationCallbackImpl {
    default void onInitializationComplete(ArrayList p0) {
    }
}
