// Stands for a renamed library internal (AndroidX BoundaryInterfaceReflectionUtil); a plain placeholder for the cases TypedDelegate names.
package kh;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Casts WebView boundary objects; g receives profile-install diagnostics. */
public final class b_2 {
    public static final pf.a_2 g = (code, data) -> {
    };

    public static Object a(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class[]{type}, handler);
    }
}
