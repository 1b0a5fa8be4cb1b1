// Stands for a renamed library internal (AndroidX WebMessagePortCompat); a plain placeholder for the cases TypedDelegate names.
package d3;

import java.lang.reflect.InvocationHandler;

/** A web message port. */
public class f_2 {
    public final InvocationHandler handler;

    public f_2(InvocationHandler handler) {
        this.handler = handler;
    }
}
