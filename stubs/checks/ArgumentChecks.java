// Stands for Kotlin's Intrinsics (argument checks) and flow helpers, under a renamed name.
package checks;

import app.coroutine.AwaitContinuation;
import app.coroutine.SuspendContinuation;

import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks as compiled Kotlin code calls them. */
public class ArgumentChecks {
    /** Scheduler and executor bindings that the ads graph reads under this name. */
    public static app.ads.ValueProvider instanceProvider;
    public static app.ads.ValueProvider INSTANCE;

    /** Throws when value is null, naming it. */
    public static void checkNotNull(final Object value, final String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    /** Throws when a parameter is null, naming it. */
    public static void checkParameterNotNull(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Null-safe equality. */
    public static boolean isEqual(final Object a, final Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Sorts methods by name, so lookups do not depend on the VM's order. */
    public static void sort(final Object[] methods) {
        Arrays.sort(methods, Comparator.comparing(Object::toString));
    }

    /** Resumes a first-value wait: gives the value the frame was resumed with. */
    public static Object captureFirst(final Object flow, final AwaitContinuation frame) {
        return frame.value;
    }

    /** Resumes a value wait: gives the value the frame was resumed with. */
    public static Object captureValue(final SuspendContinuation frame, final Object flow, final Object receiver) {
        return frame.result;
    }
}
