// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;
import android.view.View;
import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class Controller {
    public Controller(ControllerParams p0, Context p1, HostState p2, View p3, HostEvents p4, HostOptions p5, ViewConfig p6, TokenSet p7, LazyValue p8, Executor p9) {
    }

    public Controller() {
    }

    public void activate() {
    }

    public void deactivate() {
    }
}
