// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package d4;

import app.ads.SharedDispatcher;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class DispatchBindings {
    public static SharedDispatcher DISPATCHER;
}
