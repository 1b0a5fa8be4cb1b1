// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package values;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class SystemBindings {
    public static Object timeSource;
}
