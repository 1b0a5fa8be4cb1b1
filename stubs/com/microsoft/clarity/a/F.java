// Stand-in for a Microsoft Clarity SDK internal (records state, sends nothing).
package com.microsoft.clarity.a;

import com.microsoft.clarity.f.s_2;
import com.microsoft.clarity.models.telemetry.ErrorType;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** Shared state of the Clarity entry points: the running session, if any, and what waits for it. */
public abstract class F {
    public static final Object p = new Object();
    public static s_2 a;
    public static Function1 n;
    public static boolean m;
    public static final ArrayList f = new ArrayList();

    /** Error reports go nowhere in this stand-in. */
    public static void a(Exception exception, ErrorType type) {
    }
}
