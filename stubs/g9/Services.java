// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package g9;

/** Placeholder with only the members its callers use. */
public class Services {
    public static Services INSTANCE;

    public Object clock;
}
