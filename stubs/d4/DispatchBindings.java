// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package d4;

import app.ads.SharedDispatcher;

/** Placeholder with only the members its callers use. */
public class DispatchBindings {
    public static SharedDispatcher DISPATCHER;
}
