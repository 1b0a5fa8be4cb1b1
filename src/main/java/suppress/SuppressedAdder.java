package suppress;

import java.lang.reflect.Method;

import checks.ArgumentChecks;

// Reflective handle on Throwable.addSuppressed(Throwable), or null when it is missing.
public abstract class SuppressedAdder {
    public static final Method ADD_SUPPRESSED;

    static {
        // Searches Throwable's public methods for addSuppressed taking exactly one Throwable.
        // ADD_SUPPRESSED stays null if none matches.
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
            if (ArgumentChecks.isEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                ArgumentChecks.checkNotNull(parameterTypes, "getParameterTypes(...)");
                Class<?> parameterType = null;
                // Any other parameter count leaves parameterType null and fails the match.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (ArgumentChecks.isEqual(parameterType, Throwable.class)) {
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
            if (ArgumentChecks.isEqual(other.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
