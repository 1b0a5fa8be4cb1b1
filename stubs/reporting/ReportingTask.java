// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package reporting;

/** Placeholder with only the members its callers use. */
public class ReportingTask {
    public boolean strictNetwork;

    public ErrorHandler errorHandler;
}
