// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package h9;

/** Placeholder with only the members its callers use. */
public class INSTANCE {
    public Object requestOptions;
}
