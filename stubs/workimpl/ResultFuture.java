// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package workimpl;

/** Placeholder with only the members its callers use. */
public class ResultFuture {
    public Object value;

    public void setException(Throwable p0) {
    }

    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return null;
    }

    public void setFuture(Object p0) {
    }
}
