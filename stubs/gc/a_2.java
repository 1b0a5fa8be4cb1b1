// Stands for a Play Core in-app review internal (renamed): the review request's failure.
package gc;

/** A failed review request; a.a is the review error code. */
public class a_2 extends RuntimeException {
    public final Status a;

    public a_2(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.a = new Status(errorCode);
    }

    /** The error status. */
    public static final class Status {
        public final int a;

        public Status(int code) {
            this.a = code;
        }
    }
}
