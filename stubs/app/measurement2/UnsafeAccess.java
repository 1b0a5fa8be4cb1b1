// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Reads object fields by offset. */
public final class UnsafeAccess {
    private static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }
}
