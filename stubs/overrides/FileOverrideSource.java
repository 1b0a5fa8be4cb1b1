// Stand-in for a Google measurement SDK internal (no network, no tracking).
package overrides;

/** A present overrides source. */
public final class FileOverrideSource extends OverrideSource {
    private final Object value;

    public FileOverrideSource(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
