// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package h9;

/** Placeholder with only the members its callers use. */
public class ClientEnvironment {
    public static ClientEnvironment INSTANCE;

    public Object requestOptions;
}
