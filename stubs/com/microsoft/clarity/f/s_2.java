// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.f;

import android.view.View;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** A running Clarity session: keeps the callbacks and views handed to it. */
public class s_2 {
    public final Callbacks a = new Callbacks();
    public final ArrayList views = new ArrayList();

    public void b(View view) {
        views.add(view);
    }

    /** Holds the latest session-start callback. */
    public static final class Callbacks {
        public Function1 callback;

        public void a(Function1 callback) {
            this.callback = callback;
        }
    }
}
