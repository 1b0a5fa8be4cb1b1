// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script scope that can be copied before a run and restored after it. */
public class ScopeFrame implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String name;
    public long timestamp;
    public java.util.Map params;

    public ScopeFrame(String name, long timestamp, java.util.Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
