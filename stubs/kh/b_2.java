// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package kh;

import java.lang.reflect.InvocationHandler;

/** Placeholder with only the members its callers use. */
public interface b_2 {
    G g = null;

    default Object a(Object p0, InvocationHandler p1) { return null;
    }
}
