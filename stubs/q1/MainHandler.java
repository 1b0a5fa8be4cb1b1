// Stand-in for a Google measurement SDK internal (no network, no tracking).
package q1;

/** A handler on the given looper; kind tells its users apart. */
public class MainHandler extends android.os.Handler {
    public final int kind;

    public MainHandler(android.os.Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
