// Stand-in for a Microsoft Clarity SDK internal (records nothing, sends nothing).
package com.microsoft.clarity.f;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** A running Clarity session: the callbacks and views handed to it are dropped. */
public class s_2 {
    public final Callbacks a = new Callbacks();

    public void b(View view) {
    }

    /** Takes the session-start callback. */
    public static final class Callbacks {
        public void a(Function1 callback) {
        }
    }
}
