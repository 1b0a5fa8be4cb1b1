// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package o5;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class NullBinding {
    public static NullBinding INSTANCE;
}
