// Stand-in for a Google measurement SDK internal (no network, no tracking).
package p0;

/** Base of the runtime-bound measurement components; runtime is the AppRuntime they belong to. */
public abstract class BitmapKeyPoolHolder {
    public Object runtime;
    public final int flags;

    protected BitmapKeyPoolHolder(int flags) {
        this.flags = flags;
    }

    public void onInitialize() {
    }
}
