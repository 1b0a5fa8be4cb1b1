// Stands for a renamed library internal (AndroidX reply-proxy peer factory); a plain placeholder for the cases TypedDelegate names.
package t2;

import java.util.concurrent.Callable;

/** Creates the peer of a reply proxy. */
public class h_2 implements Callable {
    public final int kind;
    public final Object proxy;

    public h_2(int kind, Object proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new i_2();
    }
}
