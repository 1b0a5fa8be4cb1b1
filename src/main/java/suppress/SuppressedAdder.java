/*
 * Looks up once, at class load, the public Throwable method named addSuppressed that takes a
 * single Throwable, and publishes it as ADD_SUPPRESSED for reflective calls.
 */
package suppress;

import java.lang.reflect.Method;

import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

// Reflective handle on Throwable.addSuppressed(Throwable), or null when it is missing.
public abstract class SuppressedAdder {
    public static final Method ADD_SUPPRESSED;

    static {
        // getMethods returns only public methods, inherited ones included. The array is sorted
        // before scanning, so the first match in sorted order wins.
        Method[] methods = Throwable.class.getMethods();
        ArgumentChecks.sort(methods);
        int length = methods.length;
        int index = 0;
        Method method = null;
        int addIndex = 0;
        while (true) {
            if (addIndex >= length) {
                break;
            }
            Method candidate = methods[addIndex];
            addIndex++;
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class<?> parameterType = null;
                // An addSuppressed with any other parameter count gets a null type, fails the
                // Throwable check, and the scan moves on.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        ADD_SUPPRESSED = method;
        int length2 = methods.length;
        while (true) {
            if (index >= length2) {
                break;
            }
            Method other = methods[index];
            index++;
            if (Intrinsics.areEqual(other.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
