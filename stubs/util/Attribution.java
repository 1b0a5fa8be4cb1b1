// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package util;

/** Plain holder of the fields its callers read. */
public class Attribution {
    public int version;
}
