// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package h9;

/** Placeholder with only the members its callers use. */
public class FlagStore {
    public static FlagStore INSTANCE;

    public Reader reader;
}
