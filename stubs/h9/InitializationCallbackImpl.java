// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package h9;

import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public interface InitializationCallbackImpl {
    default void onInitializationComplete(ArrayList p0) {
    }
}
