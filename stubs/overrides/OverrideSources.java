// Stand-in for a Google measurement SDK internal (no network, no tracking).
package overrides;

/** The absent overrides source. */
public final class OverrideSources {
    public static final OverrideSource NONE = new OverrideSource() {
        @Override
        public boolean isPresent() {
            return false;
        }

        @Override
        public Object get() {
            throw new IllegalStateException("no overrides");
        }
    };
}
